// Stand-in for the Utou ad SDK: the answers of its start.
package com.giuhz.vhjwf.ukdq;

public interface IStdListener {
	void notifyInitFail();

	void notifyPreInitDone();

	void notifyInitDone();

	void notifyFirstInit();
}
