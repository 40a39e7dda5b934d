// Stand-in for Xiaomi's game-centre SDK: the answer to a payment.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
