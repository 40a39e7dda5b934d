/*
 * init, ShanPin, Banner and Kai have empty bodies, so they never show an ad or call back. The
 * working code is a private jump gate. The static mCanJump flag is cleared by onOppoPause and
 * raised by onOppoResume or by a first call to next. The flag decides whether next starts the
 * target activity and finishes the current one. statOppo forwards a stat to MlyAd.statPublic.
 */
package com.weltavel.sdk.sdkutils;

import android.app.Activity;
import android.content.Intent;

import com.weltavel.sdk.adinit.MlyAd;
import com.weltavel.sdk.listener.MlyADCallback;

import java.util.ArrayList;
import java.util.List;

public class OppoSdk {
    private static final int REQUEST_PERMISSIONS_CODE = 100;
    private static final String APP_TITLE = "开心动动脑";
    private static final String APP_DESC = "极限答题，儿童版！";
    private static final int FETCH_TIME_OUT = 3000;
    /**
     * This is static, so the one flag is shared by every activity that goes through this class.
     */
    private static boolean mCanJump = false;
    private static boolean isBanner = false;
    private List<String> mNeedRequestPMSList = new ArrayList<>();

    public static void init(Activity activity, String OPPOAppID, boolean isDeBug) {
    }

    public static void ShanPin(final Activity activity, String posId, final String OrderSn, final String token, final MlyADCallback callback) {
    }

    public static void Banner(Activity activity, String appid, String orderSn, String tokens, MlyADCallback callback) {
    }

    private static void statOppo(Activity activity, String OrderSn, String tokens) {
        MlyAd.statPublic(activity, OrderSn, tokens);
    }

    private static void onOppoPause() {
        mCanJump = false;
    }

    /**
     * If the flag is already true, the jump happens at once; otherwise resume only arms it for the
     * next call.
     */
    private static void onOppoResume(Activity activity, Class<?> next) {
        if (mCanJump) {
            next(activity, next);
        }
        mCanJump = true;
    }

    /**
     * When mCanJump is false, the first call only sets it true, and a second call then jumps. For
     * example, after onOppoPause, a call to next does nothing until a resume or another call to
     * next.
     */
    private static void next(Activity activity, Class<?> next) {
        if (mCanJump) {
            //跳转至你的应用主界面
            Intent intent = new Intent(activity, next);
            activity.startActivity(intent);
            // finish removes the current activity, so pressing back does not return to it.
            activity.finish();
        } else {
            mCanJump = true;
        }
    }

    private static void Kai(Activity activity, String posId, Class<?> next, String orderSn, String tokens, MlyADCallback callback) {
    }
}
