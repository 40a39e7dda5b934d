// Stand-in for the Utou ad SDK: the events that all its ads share.
package com.giuhz.vhjwf.ukdq.std;

public interface IShowListener {
	void onShowFail(int param);

	void onShow();

	void onLoadSucc();

	void onLoadFail(int param);
}
