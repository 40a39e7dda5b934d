/*
 * Wraps the Xiaomi Mimo ad SDK for interstitial, floating and banner ads. init starts MimoSdk with
 * the caller's app id and this class's key and token. Each show method builds an IAdWorker through
 * AdWorkerFactory, and its MimoAdListener turns SDK events into MlyADCallback calls:
 * onSuccess("201") when the ad is presented, onFail("401") on failure and onClick on a click. The
 * interstitial and banner workers sit in static fields, so each new call recycles the previous
 * one. The float worker is local to its call, and Video has an empty body.
 */
package com.weltavel.sdk.sdkutils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.weltavel.sdk.adinit.MlyAd;
import com.weltavel.sdk.listener.MlyADCallback;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.FloatAd;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class MiSDK {
    private static final String APP_KEY = "fake_app_key";
    private static final String APP_TOKEN = "fake_app_token";
    private static IAdWorker mAdWorker;
    private static IAdWorker mBannerAd;
    /**
     * This starts true, so ChaPin and Banner go ahead even when init was never called; init only
     * sets it true again.
     */
    private static boolean isMiInit=true;

    public static void init(Context activity,String MIAppID,boolean isDeBug) {
        // The app id comes from the caller, and the key and token come from the constants above;
        // update checking is switched off right after.
        MimoSdk.init(activity, MIAppID, APP_KEY, APP_TOKEN);
        MimoSdk.setEnableUpdate(false);
        isMiInit = true;
    }

    /**
     * Interstitial. The worker is kept in a static field so that onAdLoaded can reach it and call
     * show(). Each call recycles and replaces the previous worker, so that worker shows nothing.
     */
    public static void ChaPin(final Activity activity, String posId, final String orderSn, final String token, final MlyADCallback callback) {
        if (isMiInit) {
            try {
                if (mAdWorker != null) {
                    mAdWorker.recycle();
                }
                // The decor view is passed as the container, so the interstitial worker draws into
                // the activity's whole window.
                mAdWorker = AdWorkerFactory.getAdWorker(activity, (ViewGroup) activity.getWindow().getDecorView(), new MimoAdListener() {
                    @Override
                    public void onAdPresent() {
                        // The stat is recorded before 201 is reported. Unlike Banner, this does
                        // not check orderSn for null.
                        MlyAd.statPublic(activity,orderSn,token);
                        callback.onSuccess("201");
                    }

                    @Override
                    public void onAdClick() {
                        callback.onClick();
                    }

                    @Override
                    public void onAdDismissed() {
                    }

                    @Override
                    public void onAdFailed(String s) {
                        callback.onFail("401");
                    }

                    @Override
                    public void onAdLoaded() {
                        try {
                            // This reads the static field and not the worker built in this call,
                            // so if a later ChaPin has already replaced it, the newer worker is
                            // asked to show. Exceptions from show are only printed.
                            mAdWorker.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, AdType.AD_INTERSTITIAL);
                // load is requested only when the new worker isn't already ready. The ad then
                // appears from onAdLoaded, not from this method.
                if (!mAdWorker.isReady()) {
                    mAdWorker.load(posId);
                }
            } catch (Exception e) {
                // Any exception from creating or loading the worker is printed and swallowed, so
                // no callback fires and the caller hears nothing.
                e.printStackTrace();
            }
        }
    }

    /**
     * Empty body: no video ad is requested and the callback is never called.
     */
    public static void Video(Activity activity, String videoId, String orderSn, String tokens, MlyADCallback callback) {
    }

    /**
     * Unlike ChaPin, this does not check isMiInit, and it keeps the worker in a local variable, so
     * no later call recycles it.
     */
    public static void suspend(Activity activity, String suspendId, final String orderSn, final String tokens, final MlyADCallback callback) {
        try {
            IAdWorker myAdWorker = AdWorkerFactory.getAdWorker(activity, (ViewGroup) activity.getWindow().getDecorView(), new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    // Only 201 is reported here, with no stat recorded.
                    callback.onSuccess("201");
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailed(String s) {
                    callback.onFail("401");
                }

                @Override
                public void onAdDismissed() {
                }

                @Override
                public void onAdClick() {
                    callback.onClick();
                }
            }, AdType.AD_FLOAT_AD);
            // loadAndShow loads and shows in one step, which is why onAdLoaded is left empty.
            myAdWorker.loadAndShow(suspendId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the try whether or not the worker was created, and it places the float
        // ad at the left edge, centred vertically.
        FloatAd.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    public static void Banner(final Activity activity, String bannerid,final String orderSn,final String tokens,final MlyADCallback callback) {
        if (isMiInit) {
        // Each call makes a new wrap-content container, pinned top-centre with a 1-pixel top
        // margin, to hold the banner.
        FrameLayout frameLayout = new FrameLayout(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER;
        layoutParams.topMargin = 1;
        frameLayout.setLayoutParams(layoutParams);
            try {
                if (mBannerAd != null) {
                    // The old banner worker is recycled before the new one is built, so only one
                    // banner worker is kept at a time.
                    mBannerAd.recycle();
                    mBannerAd = null;
                }
                mBannerAd = AdWorkerFactory.getAdWorker(activity, frameLayout, new MimoAdListener() {
                    @Override
                    public void onAdPresent() {
                        // orderSn may be null here. In that case only 201 is reported, without a
                        // stat.
                        if (orderSn!=null){
                            MlyAd.statPublic(activity,orderSn,tokens);
                        }
                        callback.onSuccess("201");
                    }

                    @Override
                    public void onAdClick() {
                        callback.onClick();
                    }

                    @Override
                    public void onAdDismissed() {
                    }

                    @Override
                    public void onAdFailed(String s) {
                        callback.onFail("401");
                    }

                    @Override
                    public void onAdLoaded() {
                    }
                }, AdType.AD_BANNER);
                // loadAndShow loads and shows in one step, so the empty onAdLoaded is enough.
                mBannerAd.loadAndShow(bannerid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The container is attached only when this call made a worker; the previous banner's
            // worker was recycled.
            if (mBannerAd != null) {
                activity.addContentView(frameLayout, layoutParams);
            }
        }
    }


}
