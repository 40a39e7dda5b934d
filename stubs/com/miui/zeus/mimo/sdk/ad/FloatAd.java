// Stand-in for Xiaomi's ad SDK: places the float ad on the screen.
package com.miui.zeus.mimo.sdk.ad;

import android.view.View;
import android.widget.FrameLayout;

public class FloatAd {
	static View view;

	public static void setGravity(int gravity) {
		if (view != null) {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
			params.gravity = gravity;
			view.setLayoutParams(params);
		}
	}
}
