// Stand-in for the Utou ad SDK, which can't be had here: its start takes the settings and is done.
package com.giuhz.vhjwf.ukdq;

import android.content.Context;

public class M {
	public static void c(Context context, Cfg config) {
	}

	public static void ism(Context context, String appId, String appKey) {
	}

	public static void itd(Context context, String appId, String appKey, IStdListener listener) {
		listener.notifyInitDone();
	}
}
