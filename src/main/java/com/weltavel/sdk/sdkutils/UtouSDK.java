/*
 * Wraps the com.giuhz ad library behind MlyADCallback. init fills a Cfg with channel "0", passes
 * it to M.c, then calls M.ism and M.itd with app id and key strings. The listener given to M.itd
 * sets the static isInit flag once notifyInitDone fires. Each show method hands its ad id to one
 * of the library's entry points and maps events to the callback: 401 on a load or show failure,
 * 201 plus a stat through MlyAd.statPublic on success, and onClick on a click.
 */
package com.weltavel.sdk.sdkutils;

import android.app.Activity;

import com.giuhz.vhjwf.ukdq.Cfg;
import com.giuhz.vhjwf.ukdq.IStdListener;
import com.giuhz.vhjwf.ukdq.M;
import com.giuhz.vhjwf.ukdq.std.FB;
import com.giuhz.vhjwf.ukdq.std.IFloatBannerListener;
import com.giuhz.vhjwf.ukdq.std.ISpotListener;
import com.giuhz.vhjwf.ukdq.std.ISpreadListener;
import com.giuhz.vhjwf.ukdq.std.IWebviewListener;
import com.giuhz.vhjwf.ukdq.std.SP;
import com.giuhz.vhjwf.ukdq.std.SSP;
import com.giuhz.vhjwf.ukdq.std.V;
import com.giuhz.vhjwf.ukdq.std.WV;
import com.weltavel.sdk.adinit.MlyAd;
import com.weltavel.sdk.listener.MlyADCallback;

public class UtouSDK {
    /**
     * This is written only from the notifyInitDone listener and read at the start of every show
     * method.
     */
    private static boolean isInit = false;

    /**
     * isInit becomes true only in notifyInitDone, so after an init failure the show methods do
     * nothing.
     */
    public static void init(Activity activity) {
        Cfg cfg = new Cfg();
        cfg.mChannelID = "0";
        M.c(activity, cfg);
        M.ism(activity, "YOUR_ISM_APP_ID", "YOUR_ISM_APP_KEY");
        // init returns nothing, and the other three listener methods are empty, so the caller
        // can't tell from here whether or when notifyInitDone arrives.
        M.itd(activity, "YOUR_ITD_APP_ID", "YOUR_ITD_APP_KEY", new IStdListener() {
            @Override
            public void notifyInitFail() {

            }

            @Override
            public void notifyPreInitDone() {

            }

            @Override
            public void notifyInitDone() {
                isInit = true;
            }

            @Override
            public void notifyFirstInit() {

            }
        });
    }

    public static void UTXuanFuAd(final Activity activity, String UTADID, String OrderSn, String token, final MlyADCallback callback) {
        // Every show method silently does nothing, with no callback either, until init is done.
        if (isInit) {
            // OrderSn and token are captured by the listener without final; Java 8 allows this
            // because they are never reassigned. The argument 2 is passed through unchanged.
            FB.s(activity, UTADID, 2, new IFloatBannerListener() {
                @Override
                public void onShowFail(int param) {
                    // onShowFail and onLoadFail both send the same 401 and drop the int code, so
                    // the caller can't tell which step failed.
                    callback.onFail("401");
                }

                @Override
                public void onShow() {
                    // Success 201 is sent before the stat is recorded. Load and show failures
                    // report 401.
                    callback.onSuccess("201");
                    statUtou(activity, OrderSn, token);
                }

                @Override
                public void onLoadSucc() {

                }

                @Override
                public void onLoadFail(int param) {
                    callback.onFail("401");
                }


                @Override
                public void onClose() {

                }

                @Override
                public void onClick() {
                    callback.onClick();
                }
            });
        }
    }

    public static void UTChaPinAd(final Activity activity, String UTADID, String OrderSn, String token, final MlyADCallback callback) {
        if (isInit) {

            // Same listener mapping as UTXuanFuAd, but through SP.s with no extra argument.
            SP.s(activity, UTADID, new ISpotListener() {
                @Override
                public void onShowFail(int param) {
                    callback.onFail("401");
                }

                @Override
                public void onShow() {
                    // Same order as the float ad: 201 first, then the stat. 401 is sent on load or
                    // show failure.
                    callback.onSuccess("201");
                    statUtou(activity, OrderSn, token);
                }

                @Override
                public void onLoadSucc() {

                }

                @Override
                public void onLoadFail(int param) {
                    callback.onFail("401");
                }


                @Override
                public void onClose() {

                }

                @Override
                public void onClick() {
                    callback.onClick();
                }
            });
        }
    }

    /**
     * Success 201 and the stat are sent when showing finishes rather than when it starts; a load or
     * show failure reports 401.
     */
    public static void UTKaiPinAd(final Activity activity, String UTADID, final String OrderSn, final String token, final MlyADCallback callback) {
        if (isInit) {
            // onShow and onClose stay empty, so nothing reaches the caller while the ad is on
            // screen or when it is closed.
            SSP.s(activity, UTADID, new ISpreadListener() {
                @Override
                public void onShowFail(int param) {
                    callback.onFail("401");
                }

                @Override
                public void onShow() {

                }

                @Override
                public void onShowFinish() {
                    callback.onSuccess("201");
                    statUtou(activity, OrderSn, token);
                }

                @Override
                public void onLoadSucc() {

                }

                @Override
                public void onLoadFail(int param) {
                    callback.onFail("401");
                }


                @Override
                public void onClose() {

                }

                @Override
                public void onClick() {
                    callback.onClick();
                }
            });
        }
    }

    public static void UTVideoAd(final Activity activity, String UTADID, final String OrderSn, final String token, final MlyADCallback callback) {
        if (isInit) {
            // No listener is used here. When V.iR returns true, V.sL is called, and 201 plus the
            // stat follow at once in the same call, not after any display event. When it returns
            // false, 401 is sent straight away and V.sL is not called.
            if (V.iR(activity, UTADID)) {
                V.sL(activity, UTADID);
                callback.onSuccess("201");
                statUtou(activity, OrderSn, token);
            } else {
                callback.onFail("401");
            }
        }
    }

    /**
     * Success 201 and the stat are sent on show; a load or show failure reports 401.
     */
    public static void UTWVAd(final Activity activity, String UTADID, final String OrderSn, final String token, final MlyADCallback callback) {
        if (isInit) {
            // This listener has no click or close handler, so this method never calls onClick.
            WV.s(activity, UTADID, new IWebviewListener() {
                @Override
                public void onShowFail(int param) {
                    callback.onFail("401");
                }

                @Override
                public void onShow() {
                    callback.onSuccess("201");
                    statUtou(activity, OrderSn, token);
                }

                @Override
                public void onLoadSucc() {

                }

                @Override
                public void onLoadFail(int param) {
                    callback.onFail("401");
                }

            });
        }
    }

    /**
     * Every success path records its stat through this one method, which makes the same call as
     * OppoSdk's statOppo.
     */
    private static void statUtou(Activity activity, String OrderSn, String tokens) {
        MlyAd.statPublic(activity, OrderSn, tokens);
    }
}
