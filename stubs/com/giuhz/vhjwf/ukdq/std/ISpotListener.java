// Stand-in for the Utou ad SDK: the events of a spot ad.
package com.giuhz.vhjwf.ukdq.std;

public interface ISpotListener extends IClickListener {
}
