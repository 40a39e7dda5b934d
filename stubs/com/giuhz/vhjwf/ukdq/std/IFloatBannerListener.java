// Stand-in for the Utou ad SDK: the events of a float banner.
package com.giuhz.vhjwf.ukdq.std;

public interface IFloatBannerListener extends IClickListener {
}
