// Stand-in for the Utou ad SDK: the web view ad.
package com.giuhz.vhjwf.ukdq.std;

import android.app.Activity;
import android.view.ViewGroup;

public class WV {
	public static void s(Activity activity, String id, IWebviewListener listener) {
		Placeholder.show(activity, id, listener, 0xFF37474F, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}
}
