/*
 * init only raises the static isInit flag and ignores its arguments. showChaPing has an empty
 * body, so it neither shows anything nor calls back.
 */
package com.weltavel.sdk.sdkutils;

import android.app.Activity;

import com.weltavel.sdk.listener.MlyADCallback;
import com.tzl.nus.Ytm;

public class DaoYouDao {
    private static Ytm mcfg;
    private static boolean isInit=false;
    public static void init(Activity activity,String DaoID,boolean isDebug) {
        isInit =true;
    }
    public static void showChaPing(final Activity activity, final String OrderSn, final String token, final MlyADCallback callback) {
  }

}
