// Stand-in for the Utou ad SDK: the splash ad.
package com.giuhz.vhjwf.ukdq.std;

import android.app.Activity;
import android.view.ViewGroup;

public class SSP {
	public static void s(Activity activity, String id, ISpreadListener listener) {
		Placeholder.show(activity, id, listener, 0xFF00695C, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}
}
