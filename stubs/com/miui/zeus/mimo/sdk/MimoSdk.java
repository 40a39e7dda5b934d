// Stand-in for Xiaomi's ad SDK, which can't be had here: it keeps whether it was initialised.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public class MimoSdk {
	private static boolean initialised;

	public static void init(Context context, String appId, String appKey, String appToken) {
		initialised = true;
	}

	public static boolean isInitialised() {
		return initialised;
	}

	public static void setEnableUpdate(boolean enable) {
	}
}
