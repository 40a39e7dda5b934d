package com.weltavel.sdk.sdkinit;

import android.app.Activity;

import com.weltavel.sdk.listener.MSDKCallback;
import com.weltavel.sdk.sdkutils.MiSDK;
import com.weltavel.sdk.sdkutils.UtouSDK;

public class MlySDK {
    private static String gameId;

    /**
     * Starts the ad channels of this build: Xiaomi's takes the game's Xiaomi app id.
     */
    public static void init(Activity activity, String gameId, boolean isDebug, MSDKCallback callback) {
        MlySDK.gameId = gameId;
        MiSDK.init(activity, gameId, isDebug);
        UtouSDK.init(activity);
        callback.onSuccess("200");
    }

    public static String getGameId() {
        return gameId;
    }
}
