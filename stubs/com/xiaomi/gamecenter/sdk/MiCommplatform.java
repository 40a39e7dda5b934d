// Stand-in for Xiaomi's game centre (sign-in and billing), which can't be had here. Init keeps the
// app info and ends any session; a login then gets a fresh session; a payment without a session
// answers -102, else unpaid (-18003) unless a test's own call set another answer.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class MiCommplatform {
	private static final MiCommplatform instance = new MiCommplatform();
	private static MiAppInfo appInfo;
	private static MiAccountInfo account;
	private static int payAnswer = -18003;

	public static void Init(Context context, MiAppInfo info) {
		appInfo = info;
		account = null;
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	/** For tests only: the answer a logged-in payment gets. */
	public static void setPayAnswer(int code) {
		payAnswer = code;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		account = appInfo == null ? null : new MiAccountInfo(UUID.randomUUID().toString());
		listener.finishLoginProcess(account == null ? -102 : 0, account);
	}

	public void miUniPay(Activity activity, MiBuyInfo info, OnPayProcessListener listener) {
		Log.i("MiCommplatform", "miUniPay " + info);
		listener.finishPayProcess(account == null ? -102 : payAnswer);
	}

	public void miAppExit(Activity activity, OnExitListner listener) {
		listener.onExit(10001);
	}
}
