// Stand-in for the payment SDK org.mly: the answers of its calls.
package org.mly.callback;

import java.util.HashMap;

public interface ISDKCallback {
	void onSuccess(int what, HashMap params);

	void onProgress(int what, String des, String extra);

	void onFail(int what, int code, String extra);
}
