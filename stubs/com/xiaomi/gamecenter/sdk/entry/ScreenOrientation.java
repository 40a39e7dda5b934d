// Stand-in for Xiaomi's game-centre SDK: the screen orientation.
package com.xiaomi.gamecenter.sdk.entry;

public enum ScreenOrientation {
	vertical, horizontal
}
