// Stand-in for the Utou ad SDK: the events of an ad that can be tapped.
package com.giuhz.vhjwf.ukdq.std;

public interface IClickListener extends IShowListener {
	void onClose();

	void onClick();
}
