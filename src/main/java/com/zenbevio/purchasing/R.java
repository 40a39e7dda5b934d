package com.zenbevio.purchasing;

public final class R
{
    public final static class attr
    {
    }

    public final static class drawable
    {
        public final static int app_banner = 2130837504;
        public final static int app_icon = 2130837505;
    }

    public final static class string
    {
        public final static int app_name = 2130968576;
    }

    public final static class style
    {
        public final static int UnityThemeSelector = 2130903041;
        public final static int VrActivityTheme = 2130903040;
    }
}
