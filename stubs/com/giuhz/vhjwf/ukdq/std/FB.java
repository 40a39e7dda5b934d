// Stand-in for the Utou ad SDK: the float banner.
package com.giuhz.vhjwf.ukdq.std;

import android.app.Activity;
import android.view.ViewGroup;

public class FB {
	public static void s(Activity activity, String id, int position, IFloatBannerListener listener) {
		Placeholder.show(activity, id, listener, 0xFFE65100, ViewGroup.LayoutParams.WRAP_CONTENT, 120);
	}
}
