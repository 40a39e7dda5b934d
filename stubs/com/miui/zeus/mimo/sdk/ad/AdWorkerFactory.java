// Stand-in for Xiaomi's ad SDK: a worker loads an ad (failing when the SDK was not initialised or
// the position id is empty) and shows a plain placeholder in its container; a tap on it is a click.
// A recycled worker takes its placeholder away and does nothing more.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {
	public static IAdWorker getAdWorker(final Context context, final ViewGroup container, final MimoAdListener listener, final AdType type) {
		return new IAdWorker() {
			private boolean ready, recycled;
			private TextView view;

			@Override
			public boolean isReady() {
				return ready;
			}

			@Override
			public void load(String positionId) {
				if (recycled) {
					return;
				}
				ready = MimoSdk.isInitialised() && !TextUtils.isEmpty(positionId);
				if (ready) {
					listener.onAdLoaded();
				} else {
					listener.onAdFailed(MimoSdk.isInitialised() ? "empty position id" : "not initialised");
				}
			}

			@Override
			public void show() {
				if (!ready) {
					return;
				}
				ready = false;
				view = new TextView(context);
				view.setText("广告");
				view.setTextColor(Color.WHITE);
				view.setGravity(Gravity.CENTER);
				view.setBackgroundColor(type == AdType.AD_INTERSTITIAL ? 0xFF6A1B9A : type == AdType.AD_BANNER ? 0xFF2E7D32 : 0xFFC62828);
				boolean big = type == AdType.AD_INTERSTITIAL;
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(big ? 600 : ViewGroup.LayoutParams.WRAP_CONTENT, big ? 400 : 120, Gravity.CENTER);
				view.setOnClickListener(v -> {
					listener.onAdClick();
					container.removeView(view);
					listener.onAdDismissed();
				});
				container.addView(view, params);
				if (type == AdType.AD_FLOAT_AD) {
					FloatAd.view = view;
				}
				listener.onAdPresent();
			}

			@Override
			public void loadAndShow(String positionId) {
				load(positionId);
				show();
			}

			@Override
			public void recycle() {
				recycled = true;
				ready = false;
				container.removeView(view);
			}
		};
	}
}
