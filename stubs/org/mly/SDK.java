// Stand-in for the payment SDK org.mly (billing), which can't be had here. init keeps the activity;
// the pay mode it serves is 1 unless a test's own call set another; a payment answers unpaid.
package org.mly;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import org.mly.callback.ISDKCallback;

import java.util.HashMap;

public class SDK {
	private static Activity activity;
	private static int extraValue = 1;

	public static void init(Activity activity, ISDKCallback callback) {
		SDK.activity = activity;
		callback.onSuccess(0, new HashMap());
	}

	/** For tests only: the pay mode that getExtraValue serves. */
	public static void setExtraValue(int value) {
		extraValue = value;
	}

	public static int getExtraValue() {
		return extraValue;
	}

	/** 6: the SIM's IMSI, null when it can't be read. */
	public static String getDeviceInfo(int what) {
		if (what != 6) {
			return null;
		}
		try {
			return ((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
		} catch (SecurityException e) {
			return null;
		}
	}

	public static void startPay(int index, ISDKCallback callback) {
		Log.i("SDK", "startPay " + index);
		callback.onFail(index, -1, "unpaid");
	}
}
