/*
 * Callback that answers with a string on success or on failure; MlySDK.init answers onSuccess with
 * "200".
 */
package com.weltavel.sdk.listener;

public interface MSDKCallback {
    void onSuccess(String str);

    void onFail(String str);
}
