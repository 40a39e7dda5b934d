// Stand-in for the Utou ad SDK: shows an ad as a plain placeholder on the activity, failing to load
// for an empty id; a tap on it is a click and closes it.
package com.giuhz.vhjwf.ukdq.std;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

class Placeholder {
	static void show(Activity activity, String id, final IShowListener listener, int colour, int width, int height) {
		if (TextUtils.isEmpty(id)) {
			listener.onLoadFail(-1);
			return;
		}
		listener.onLoadSucc();
		final TextView view = new TextView(activity);
		view.setText("广告");
		view.setTextColor(Color.WHITE);
		view.setGravity(Gravity.CENTER);
		view.setBackgroundColor(colour);
		view.setOnClickListener(v -> {
			((ViewGroup) view.getParent()).removeView(view);
			if (listener instanceof IClickListener) {
				((IClickListener) listener).onClick();
				if (listener instanceof ISpreadListener) {
					((ISpreadListener) listener).onShowFinish();
				}
				((IClickListener) listener).onClose();
			}
		});
		activity.addContentView(view, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
		listener.onShow();
	}
}
