// Stand-in for the Utou ad SDK: the video ad, which can be shown for a non-empty id.
package com.giuhz.vhjwf.ukdq.std;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

public class V {
	public static boolean iR(Activity activity, String id) {
		return !TextUtils.isEmpty(id);
	}

	public static void sL(Activity activity, String id) {
		Placeholder.show(activity, id, new IShowListener() {
			public void onShowFail(int param) {
			}

			public void onShow() {
			}

			public void onLoadSucc() {
			}

			public void onLoadFail(int param) {
			}
		}, 0xFF212121, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}
}
