/*
 * Connects the game to several Android SDKs. onCreate initialises the org.mly SDK, which sets
 * typeValue, and MlySDK, then starts a Xiaomi login. A purchase from order_n stores the callback
 * target, method and pay code in static fields and looks up the product row. It then either shows
 * a confirm dialog that leads to a Xiaomi payment or hands the index to SDK.startPay. Login and
 * payment results arrive as codes posted to the two static Handlers, which show toasts and, on
 * payment success, message Unity. Ad requests go from ShowADS to showAD, whose click callback
 * sends a fixed Unity message for each ad index.
 */
package com.BELRENOR.RZTWXB;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.weltavel.sdk.adinit.MlyAd;
import com.weltavel.sdk.listener.MSDKCallback;
import com.weltavel.sdk.listener.MlyADCallback;
import com.weltavel.sdk.sdkinit.MlySDK;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

import java.util.HashMap;
import java.util.UUID;

import org.mly.SDK;
import org.mly.callback.ISDKCallback;

@SuppressLint("NewApi")
public class MainActivity extends com.unity3d.player.UnityPlayerActivity {
	/**
	 * Both mActivity and mContext are set to this in onCreate. They are static so the static
	 * Handlers and the anonymous callbacks can reach them.
	 */
	private static Activity mActivity;
	private static Activity mContext;
	/**
	 * These callback fields are overwritten by each order_n call and read later by handlerPay case
	 * 0 and by createPayUI2.
	 */
	public static String mCallbackMethodName;
	public static String mPaycode;
	private static String mCallback;
	/**
	 * Set only when the Xiaomi login succeeds. ExitGame checks it to choose between the Xiaomi
	 * exit dialog and an immediate kill.
	 */
	public static String session;
	public static MiAccountInfo accountInfo;
	// 1：弹窗购买，其他值走 SDK.startPay
	private static int typeValue = 1;

	/**
	 * message.what is the raw code from finishPayProcess. Code 0 toasts and reports mPaycode to
	 * Unity, the listed error codes only toast, and any other code does nothing.
	 */
	private static Handler handlerPay = new Handler() {
		public void handleMessage(android.os.Message message) {
			switch (message.what) {
			case 0: {
				// 注意此处，需要在支付成功后，发送消息到Unity上
				Toast.makeText(mContext, "购买成功", Toast.LENGTH_LONG).show();
				// The fields hold the values of the latest order_n call, so Unity receives
				// whichever pay code was requested last.
				UnityPlayer.UnitySendMessage(mCallback, mCallbackMethodName,
						mPaycode);
				break;
			}
			case -18003: {
				Toast.makeText(mContext, "购买失败", Toast.LENGTH_LONG).show();
				break;
			}

			case -102: {
				Toast.makeText(mContext, "您还没有登陆，请先登陆", Toast.LENGTH_LONG).show();
				break;

			}
			case -18004:
			case -12: {
				Toast.makeText(mContext, "取消购买", Toast.LENGTH_LONG).show();

				break;
			}
			case -18005: {

				Toast.makeText(mContext, "您已经购买过，无需购买", Toast.LENGTH_LONG).show();
				break;

			}
			case -18006: {
				Toast.makeText(mContext, "正在执行，不要重复操作", Toast.LENGTH_SHORT).show();

				break;
			}
			}

		};
	};

	/**
	 * initMiSDK translates Xiaomi login codes into 30000 (success), 40000 (failure) and 70000 (in
	 * progress). 80000 reads message.obj as a Boolean login flag.
	 */
	private static Handler handler = new Handler() {
		public void handleMessage(android.os.Message message) {
			switch (message.what) {
			case 30000: {
				Toast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT).show();
				break;
			}
			case 40000: {
				Toast.makeText(mContext, "登录失败", Toast.LENGTH_SHORT).show();
				break;
			}
			case 70000: {
				Toast.makeText(mContext, "正在执行，不要重复操作", Toast.LENGTH_SHORT).show();
				break;
			}
			case 80000: {
				boolean isLogin = (Boolean) message.obj;

				Toast.makeText(mContext, isLogin ? "已登录" : "未登录", Toast.LENGTH_SHORT).show();
				break;
			}
			}
		};
	};

	private static IAdWorker mBannerAd = null;

	private ScreenOrientation orientation = ScreenOrientation.vertical;
	private int demoScreenOrientation = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		mContext = this;

		SDK.init(mActivity, new ISDKCallback() {

			@Override
			public void onSuccess(int what, HashMap params) {
				// typeValue starts at 1 and changes only here, after SDK.init succeeds.
				typeValue = SDK.getExtraValue();

				String imsi = SDK.getDeviceInfo(6);

				// An IMSI that is non-empty and does not start with "460" forces the dialog path.
				// For example, "310…" gives typeValue 1, while an empty IMSI keeps the extra
				// value.
				if (!TextUtils.isEmpty(imsi) && !imsi.startsWith("460")) {

					typeValue = 1;
				}

			}

			@Override
			public void onProgress(int what, String des, String extra) {

			}

			@Override
			public void onFail(int what, int code, String extra) {
			}
		});

		// Both result callbacks are empty, so the outcome of this init is not acted on.
		MlySDK.init(mActivity, MyApplication.GAME_ID, false,
				new MSDKCallback() {

					@Override
					public void onSuccess(String str) {

					}

					@Override
					public void onFail(String str) {

					}
				});

		// Login starts right away on every onCreate, before any purchase can be made.
		initMiSDK();
	}

	private void initMiSDK() {

		//登录
		MiCommplatform.getInstance().miLogin(mActivity,
				new OnLoginProcessListener() {
					@Override
					public void finishLoginProcess(int code, MiAccountInfo info) {
						// Only code 0 stores accountInfo and session. -18006 is reported as
						// already running, and every other code is reported as a login failure.
						switch (code) {
						case 0:// 登陆成功
							accountInfo = info;
							session = accountInfo.getSessionId();

							handler.sendEmptyMessage(30000);// 登录成功
							break;
						case -18006:
							handler.sendEmptyMessage(70000);// 正在执行
							break;
						default:
							handler.sendEmptyMessage(40000);// 登录失败
							break;
						}
					}
				});

	}

	@SuppressLint("NewApi")
	public void order_n(final String Callback, final String CallbackMethodName,
			final String billingIndex) {
		// The fields are stored before switching to the UI thread, so handlerPay and createPayUI2
		// see them when they run later.
		mCallback = Callback;
		mPaycode = billingIndex;
		mCallbackMethodName = CallbackMethodName;
		System.out.println("Callback:" + Callback + " ,CallbackMethodName:"
				+ CallbackMethodName + " ,billingIndex:" + billingIndex);
		mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// A non-numeric billingIndex keeps the default, so "abc" buys product 1.
				int index = 1;
				try {
					index = Integer.parseInt(billingIndex);
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}

				String[] info = getInfoByIndex(index);
				// On the dialog path an unknown index, such as 7 or 0, gets null from
				// getInfoByIndex and nothing happens. The other path passes info on unchecked.
				if (typeValue == 1) {
					if (info == null || info.length <= 0) {
						return;
					} else {
						createPayUI(info);
					}
				} else {
					createPayUI2(info);
				}
			}

		});

	}

	private void createPayUI2(final String[] info) {
		// info[0] is the product index taken from the row.
		int index = Integer.parseInt(info[0]);

		SDK.startPay(index, new ISDKCallback() {

			@Override
			public void onSuccess(int what, HashMap params) {

			}

			@Override
			public void onProgress(int what, String des, String extra) {

			}

			@Override
			public void onFail(int what, int code, String extra) {

			}
		});

		// Unity is messaged right after startPay is called, without waiting for its callbacks,
		// which are empty.
		UnityPlayer.UnitySendMessage(mCallback, mCallbackMethodName, mPaycode);

	}

	/**
	 * Each row is "index,name,price in yuan,product code", split on commas into four fields. An
	 * index not in the switch leaves temp empty and returns null.
	 */
	private String[] getInfoByIndex(int index) {
		String temp = "";
		switch (index) {
		case 1:
			temp = "1,10000金币,1,RZTW01";
			break;
		case 2:
			temp = "2,30000金币,3,RZTW02";
			break;
		case 3:
			temp = "3,60000金币,5,RZTW03";
			break;
		case 4:
			temp = "4,30个钥匙,3,RZTW04";
			break;
		case 5:
			temp = "5,50个钥匙,5,RZTW05";
			break;
		case 6:
			temp = "6,100个钥匙,10,RZTW06";
			break;
		case 8:
			temp = "8,急速礼包,20,RZTW07";
			break;
		case 9:
			temp = "9,无敌礼包,20,RZTW07";
			break;
		}
		return TextUtils.isEmpty(temp) ? null : temp.split(",");
	}

	private void createPayUI(final String[] info) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
		builder.setCancelable(false);
		// The text uses info[2] as price and info[1] as item. Row 2 gives "是否确定花费3.00元，购买30000金币".
		// Because the dialog is not cancelable, only its two buttons close it.
		builder.setTitle("购买提示")
				.setMessage(
						"是否确定花费".concat(info[2]).concat(".00元").concat("，购买")
								.concat(info[1]))
				.setPositiveButton("购买", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						doPay(info);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Cancelling only shows a toast; Unity is not told.
						Toast.makeText(mContext, "购买取消", Toast.LENGTH_LONG).show();
					}
				}).show();
	}

	protected void doPay(String[] info) {
		 payMi(info);

	}

	private void payMi(final String[] info) {
		// info[3] is the product code. Each order buys one unit and gets a fresh random UUID as
		// the CP order id.
		MiBuyInfo miBuyInfo = createMiBuyInfo(info[3], 1);
		MiCommplatform.getInstance().miUniPay(mContext, miBuyInfo,
				new OnPayProcessListener() {
					@Override
					public void finishPayProcess(int code) {
						// The raw code is passed through unchanged, and handlerPay maps it to a
						// toast and, for 0, a Unity message.
						handlerPay.sendEmptyMessage(code);

					}
				});
	}

	private static MiBuyInfo createMiBuyInfo(String orderCode, int count) {
		MiBuyInfo buyInfo = new MiBuyInfo();
		buyInfo.setProductCode(orderCode);// 商品代码
		buyInfo.setCount(count);// 购买数量
		buyInfo.setCpOrderId(UUID.randomUUID().toString());// 订购ID
		return buyInfo;
	}

	public void ExitGame(String message) {
		
		mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				// A non-empty session means a login succeeded in this process. In that case the
				// Xiaomi exit UI is shown, and only code 10001 kills the process; any other code
				// leaves the game running.
				if (!TextUtils.isEmpty(session)) {
					MiCommplatform.getInstance()
							.miAppExit(mContext, new OnExitListner() {

								@Override
								public void onExit(int code) {
									switch (code) {
									case 10001:
										// 点击游戏退出按钮
										android.os.Process
												.killProcess(android.os.Process
														.myPid());
										break;
									default:
										break;
									}
								}

							});
				} else {
					// 未登录时直接退出
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			}

		});
	}

	// 显示指定位置的广告，点击后回调 Unity
	public void showAD(final int index) {

		// The ad is initialised again on every call, using index as the placement. On click,
		// indexes 1 to 5 and 7 each send their own Unity message, while 6, 8, 9 and 10 send
		// nothing.
		MlyAd.init(mActivity, index, new MlyADCallback() {

			@Override
			public void onSuccess(String str) {

			}

			@Override
			public void onFail(String str) {

			}

			@Override
			public void onClick() {
				if (index == 1) {
					SuccessPay(index + "");
				} else if (index == 2) {
					callResurrection(index + "");
				} else if (index == 3) {
					callShowHuoJian(index + "");
				} else if (index == 4) {
					callGetHero(index + "");
				} else if (index == 5) {
					callGetSkis(index + "");
				}
				 else if (index == 7) {
					 callOnLineGift(index + "");
				}
			}
		});

	}

	// 用于 具体广告显示查询
	public void ShowADS(final String index) {
		mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				System.out.println("------ShowADS:" + index);
				// A non-numeric index falls back to type 1. Types outside the switch show no ad,
				// and type 100 is mapped to ad index 9.
				int type = 1;
				try {
					type = Integer.parseInt(index);
				} catch (Exception e) {
				}

				String des;
				switch (type) {
				case 1:
					des = type + "    \t\t\t点击广告获取道具";
					showAD(type);
					break;
				case 2:
					des = type + "\t\t\t点击广告复活";
					showAD(type);
					break;
				case 3:
					des = type + "\t\t\t看广告获得火箭";
					showAD(type);
					break;
				case 4:
					des = type + "\t\t\t抢购的人物";
					showAD(type);
					break;
				case 5:
					des = type + "\t\t\t抢购的滑板";
					showAD(type);
					break;
				case 6:
					des = type + "\t\t\t游戏暂停弹出插屏广告";
					showAD(type);
					break;
				case 7:
					des = type + "\t\t\t游戏开始界面增加大礼包--在线礼包";
					showAD(type);
					break;
				case 8:
					des = type + "\t\t\t游戏开始界面增加大礼包---点击关闭按钮";
					showAD(type);
					break;
				case 10:
					des = type + "\t\t一分钟banner显示";
					showAD(type);
					break;

				case 100:
					des = type + "\t\t\t游戏中金币消耗不足时弹出";
					showAD(9);
					break;

				}

			}
		});
	}

	// 广告描述
	private String getADDes(int index) {
		// Returns the same labels that ShowADS builds, and an empty string for any index other
		// than 1 to 8.
		String result = "";
		switch (index) {
		case 1:
			result = index + "    \t\t\t点击广告获取道具";
			break;
		case 2:
			result = index + "\t\t\t点击广告复活";
			break;
		case 3:
			result = index + "\t\t\t看广告获得火箭";
			break;
		case 4:
			result = index + "\t\t\t抢购的人物";
			break;
		case 5:
			result = index + "\t\t\t抢购的滑板";
			break;
		case 6:
			result = index + "\t\t\t游戏暂停弹出插屏广告";
			break;
		case 7:
			result = index + "\t\t\t游戏开始界面增加大礼包--在线礼包";
			break;
		case 8:
			result = index + "\t\t\t游戏开始界面增加大礼包---点击关闭按钮";
			break;
		}
		return result;
	}

	public void showToast(final String message) {

		mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public int GetFlagWithShowV(String msg) {

		// Always 1, whatever msg is.
		return 1;
	}

	public int GetType(String Version) {

		// Returns 1 until SDK.init succeeds, then the value set in its onSuccess.
		return typeValue;
	}

	public int GetIsOpenExitGameUI(String msg) {

		// Always 0, whatever msg is.
		return 0;
	}

	/*********** 外部广告 函数列表 ************/
	// index 1
	private void SuccessPay(String typeIndex) {

		// typeIndex is ignored. The target, method and argument here and in the functions below
		// are fixed strings.
		UnityPlayer.UnitySendMessage("ChaoZhiGift", "SuccessPay", "1");
	}

	// 看广告获取复活机会 2
	private void callResurrection(String typeIndex) {
		UnityPlayer.UnitySendMessage("SaveMeBox", "callResurrection", "2");// 看广告后回调接口
	}

	// 看广告获得火箭 3
	private void callShowHuoJian(String typeIndex) {
		UnityPlayer.UnitySendMessage("UseHuoJianProp", "callShowHuoJian", "3");// 看广告后回调接口
	}

	// 抢购的人物 4
	private void callGetHero(String typeIndex) {
		UnityPlayer.UnitySendMessage("GetHeroUI", "callGetHero", "4");// 看广告后回调接口
	}

	// 抢购的滑板 5
	private void callGetSkis(String typeIndex) {
		UnityPlayer.UnitySendMessage("GetSkisUI", "callGetSkis", "5");// 看广告后回调接口
	}

	// 在线礼包 7
	private void callOnLineGift(String typeIndex) {
		// The Unity method name, callOnLineGift50, differs from this Java method's name.
		UnityPlayer.UnitySendMessage("OnLineGift", "callOnLineGift50", "7");// 看广告后回调接口
	}

}
