// Stand-in for the Utou ad SDK: the events of a web view ad.
package com.giuhz.vhjwf.ukdq.std;

public interface IWebviewListener extends IShowListener {
}
