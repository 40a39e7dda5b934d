// Stand-in for Xiaomi's ad SDK: the events of an ad.
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener {
	void onAdPresent();

	void onAdClick();

	void onAdDismissed();

	void onAdFailed(String reason);

	void onAdLoaded();
}
