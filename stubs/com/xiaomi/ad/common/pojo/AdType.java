// Stand-in for Xiaomi's ad SDK: the kinds of ad.
package com.xiaomi.ad.common.pojo;

public enum AdType {
	AD_INTERSTITIAL, AD_BANNER, AD_FLOAT_AD
}
