// Stand-in for the Utou ad SDK: the events of a splash ad, which finishes when it is closed.
package com.giuhz.vhjwf.ukdq.std;

public interface ISpreadListener extends IClickListener {
	void onShowFinish();
}
