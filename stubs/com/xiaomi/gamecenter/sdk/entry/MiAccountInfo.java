// Stand-in for Xiaomi's game-centre SDK: the account of a login.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
	private final String sessionId;

	public MiAccountInfo(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getSessionId() {
		return sessionId;
	}
}
