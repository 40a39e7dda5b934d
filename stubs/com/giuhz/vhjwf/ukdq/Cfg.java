// Stand-in for the Utou ad SDK: its settings.
package com.giuhz.vhjwf.ukdq;

public class Cfg {
	public String mChannelID;
}
