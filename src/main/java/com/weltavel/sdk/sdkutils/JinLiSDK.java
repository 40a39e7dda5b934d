/*
 * Every method here has an empty body. init leaves isInit false, and showInsertAd and
 * showStripeFlow never touch the callback, so callers get neither success nor failure.
 */
package com.weltavel.sdk.sdkutils;

import android.app.Activity;

import com.weltavel.sdk.listener.MlyADCallback;

public class JinLiSDK {
    private static boolean isInit = false;

    public static void init(Activity activity,String JinLiID,boolean isDebug) {

    }

    public static void showInsertAd(final Activity activity, String insertid, final String OrderSn, final String token, final MlyADCallback callback) {
    }

    public static void showStripeFlow(final Activity activity, String stripeId, final String OrderSn, final String token, final MlyADCallback callback) {
    }
}
