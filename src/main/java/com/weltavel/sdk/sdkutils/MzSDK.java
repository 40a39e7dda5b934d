/*
 * Every method here has an empty body, so init does nothing, and ChaPin, Video and Banner never
 * show anything or call the callback. isMiInit is set to true and nothing else reads it here.
 */
package com.weltavel.sdk.sdkutils;

import android.app.Activity;
import android.content.Context;

import com.weltavel.sdk.listener.MlyADCallback;

public class MzSDK {
    private static boolean isMiInit=true;

    public static void init(Context activity,String MIAppID,boolean isDeBug) {
    }

    public static void ChaPin(Activity activity, String posId, String orderSn, String token, MlyADCallback callback) {
    }

    public static void Video(Activity activity, String posId, String orderSn, String token, MlyADCallback callback) {
    }

    public static void Banner(final Activity activity, String bannerid, final String orderSn, final String tokens, final MlyADCallback callback) {
    }
}
