package com.weltavel.sdk.adinit;

import android.app.Activity;
import android.util.Log;

import com.weltavel.sdk.listener.MlyADCallback;
import com.weltavel.sdk.sdkinit.MlySDK;
import com.weltavel.sdk.sdkutils.MiSDK;
import com.weltavel.sdk.sdkutils.UtouSDK;

import java.util.UUID;

public class MlyAd {
    private static final String MI_INTERSTITIAL_ID = "fake_mi_interstitial_id";
    private static final String MI_BANNER_ID = "fake_mi_banner_id";
    private static final String UT_SPOT_ID = "fake_ut_spot_id";

    /**
     * Shows the ad of a position with a fresh order number: 10 is the banner, 6 the pause
     * interstitial, every other position Xiaomi's interstitial.
     */
    public static void init(Activity activity, int index, MlyADCallback callback) {
        String orderSn = UUID.randomUUID().toString();
        String token = MlySDK.getGameId();
        switch (index) {
            case 10:
                MiSDK.Banner(activity, MI_BANNER_ID, orderSn, token, callback);
                break;
            case 6:
                UtouSDK.UTChaPinAd(activity, UT_SPOT_ID, orderSn, token, callback);
                break;
            default:
                MiSDK.ChaPin(activity, MI_INTERSTITIAL_ID, orderSn, token, callback);
                break;
        }
    }

    /**
     * Records a shown ad. There is no stat server here, so the record goes to the log.
     */
    public static void statPublic(Activity activity, String orderSn, String token) {
        Log.i("MlyAd", "shown orderSn=" + orderSn + " token=" + token);
    }
}
