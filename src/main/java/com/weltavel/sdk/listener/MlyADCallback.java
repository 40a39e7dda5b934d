/*
 * Answers an ad request with a code string on success or failure, and reports each click.
 */
package com.weltavel.sdk.listener;

public interface MlyADCallback {
    void onSuccess(String str);

    void onFail(String str);

    void onClick();
}
