// Stand-in for the Utou ad SDK: the spot (interstitial) ad.
package com.giuhz.vhjwf.ukdq.std;

import android.app.Activity;

public class SP {
	public static void s(Activity activity, String id, ISpotListener listener) {
		Placeholder.show(activity, id, listener, 0xFF1565C0, 600, 400);
	}
}
