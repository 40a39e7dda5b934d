/*
 * All three methods have empty bodies, so init does nothing, and ShanPin and Banner neither show
 * anything nor call the callback.
 */
package com.weltavel.sdk.sdkutils;

import android.app.Activity;

import com.weltavel.sdk.listener.MlyADCallback;

public class VivoSDK {

    public static void init(Activity activity, String vivoAppID, boolean isDeBug) {
    }

    public static void ShanPin(final Activity activity, String postId, final String OrderSn, final String token, final MlyADCallback callback) {
    }

    public static void Banner(final Activity activity, String appid, final String orderSn, final String tokens, final MlyADCallback callback) {
    }

}
