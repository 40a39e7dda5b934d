/*
 * Initialises the Xiaomi game centre SDK when the process starts, using a MiAppInfo built from
 * GAME_ID and GAME_KEY after the parent SDKApplication's onCreate. MainActivity also passes
 * GAME_ID to MlySDK.init.
 */
package com.BELRENOR.RZTWXB;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import org.mly.SDKApplication;

public class MyApplication    extends  SDKApplication{
	
	public  static final String GAME_ID = "YOUR_APP_ID";
    public static final String GAME_KEY = "YOUR_APP_KEY";
    public static final String GAME_SECRET = "YOUR_APP_SECRET";

    public static MiAppInfo appInfo = null;
   
	@Override
	public void onCreate() {
		
		super.onCreate();
		appInfo = new MiAppInfo();
        appInfo.setAppId(GAME_ID);
        appInfo.setAppKey(GAME_KEY);
        MiCommplatform.Init(this, appInfo);
		
		
	}

}
