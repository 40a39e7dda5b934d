// Stand-in for Xiaomi's game-centre SDK: the answer to the exit dialog.
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
	void onExit(int code);
}
