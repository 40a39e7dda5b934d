/*
 * Checks the ad path under Robolectric: MainActivity.ShowADS picks a channel by position, the
 * MiSDK and UtouSDK adapters report to an MlyADCallback, and a shown ad may leave a record under
 * the log tag "MlyAd". Each test starts a fresh activity with MainActivityTest's start, idle and
 * logs helpers and finds ads by their label through UnityHost.find. Tests that call the adapters
 * directly record the callback's answers in events and compare the whole sequence.
 */
package com.BELRENOR.RZTWXB;

import static com.BELRENOR.RZTWXB.MainActivityTest.idle;
import static com.BELRENOR.RZTWXB.MainActivityTest.logs;
import static com.BELRENOR.RZTWXB.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.weltavel.sdk.listener.MlyADCallback;
import com.weltavel.sdk.sdkutils.MiSDK;
import com.weltavel.sdk.sdkutils.UtouSDK;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * Callback answers in call order, as "success CODE", "fail CODE" or "click"; JUnit makes a new
	 * instance per test, so each test starts with an empty list.
	 */
	private final List<String> events = new ArrayList<>();
	private final MlyADCallback callback = new MlyADCallback() {
		public void onSuccess(String str) {
			events.add("success " + str);
		}

		public void onFail(String str) {
			events.add("fail " + str);
		}

		public void onClick() {
			events.add("click");
		}
	};

	/**
	 * Taps the last view showing the ad label, which find orders topmost last, so the newest ad is
	 * the one tapped. Then it idles so the work the tap posts has run. With no ad shown,
	 * ads.get(-1) throws.
	 */
	private static View tapAd(Activity activity) {
		List<View> ads = UnityHost.find(activity, "广告");
		View ad = ads.get(ads.size() - 1);
		ad.performClick();
		idle();
		return ad;
	}

	@Test
	public void shownAdIsRecordedAndItsClickRewards() {
		MainActivity activity = start();
		activity.ShowADS("2");
		idle();
		assertEquals(1, UnityHost.find(activity, "广告").size());
		// The first show record carries the app's GAME_ID as its token.
		assertTrue(logs("MlyAd").get(0).endsWith(" token=" + MyApplication.GAME_ID));
		tapAd(activity);
		assertEquals(List.of("SaveMeBox.callResurrection(2)"), logs("Unity"));
	}

	@Test
	public void eachPositionGivesItsReward() {
		MainActivity activity = start();
		// Seven positions, each tapped before the next so only one ad shows at a time; 8 and 100
		// send Unity no reward message, yet all seven leave a show record.
		String[] positions = { "1", "3", "4", "5", "7", "8", "100" };
		for (String position : positions) {
			activity.ShowADS(position);
			idle();
			tapAd(activity);
		}
		assertEquals(List.of("ChaoZhiGift.SuccessPay(1)", "UseHuoJianProp.callShowHuoJian(3)", "GetHeroUI.callGetHero(4)",
				"GetSkisUI.callGetSkis(5)", "OnLineGift.callOnLineGift50(7)"), logs("Unity"));
		assertEquals(positions.length, logs("MlyAd").size());
	}

	@Test
	public void eachPositionTakesItsChannel() {
		MainActivity activity = start();
		View content = activity.findViewById(android.R.id.content);
		activity.ShowADS("2");
		idle();
		// Position 2 takes the default channel, whose ad hangs straight on the decor view;
		// position 6 adds its ad to the content view.
		assertEquals(activity.getWindow().getDecorView(), UnityHost.find(activity, "广告").get(0).getParent());
		tapAd(activity);
		activity.ShowADS("6");
		idle();
		assertEquals(content, UnityHost.find(activity, "广告").get(0).getParent());
		tapAd(activity);
		activity.ShowADS("10");
		idle();
		// The banner's ad sits in its own container, which is placed in the content view at the
		// top centre.
		View banner = (View) UnityHost.find(activity, "广告").get(0).getParent();
		assertEquals(content, banner.getParent());
		assertEquals(Gravity.TOP | Gravity.CENTER, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		assertEquals(3, logs("MlyAd").size());
	}

	@Test
	public void adaptersReport401OnFailure() {
		Activity activity = start();
		// An empty id makes every adapter fail with "401", once each, and no failure leaves a show
		// record.
		MiSDK.ChaPin(activity, "", "o", "t", callback);
		MiSDK.Banner(activity, "", "o", "t", callback);
		MiSDK.suspend(activity, "", "o", "t", callback);
		UtouSDK.UTXuanFuAd(activity, "", "o", "t", callback);
		UtouSDK.UTChaPinAd(activity, "", "o", "t", callback);
		UtouSDK.UTVideoAd(activity, "", "o", "t", callback);
		UtouSDK.UTKaiPinAd(activity, "", "o", "t", callback);
		assertEquals(List.of("fail 401", "fail 401", "fail 401", "fail 401", "fail 401", "fail 401", "fail 401"), events);
		assertTrue(logs("MlyAd").isEmpty());
	}

	@Test
	public void miFloatAdReportsWithoutStat() {
		Activity activity = start();
		// The float ad answers "success 201" when shown and "click" when tapped, sits at the left,
		// centred vertically, and writes no show record.
		MiSDK.suspend(activity, "float", "o", "t", callback);
		View ad = tapAd(activity);
		assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
		assertEquals(List.of("success 201", "click"), events);
		assertTrue(logs("MlyAd").isEmpty());
	}

	@Test
	public void utouAdsReportAsTheirCodeSays() {
		Activity activity = start();
		UtouSDK.UTXuanFuAd(activity, "fb", "o1", "t", callback);
		tapAd(activity);
		assertEquals(List.of("success 201", "click"), events);
		UtouSDK.UTKaiPinAd(activity, "ssp", "o2", "t", callback);
		// The splash ad writes its record as it shows, before any tap.
		assertEquals(1, logs("MlyAd").size());
		tapAd(activity);
		UtouSDK.UTWVAd(activity, "wv", "o3", "t", callback);
		UtouSDK.UTVideoAd(activity, "v", "o4", "t", callback);
		assertEquals(List.of("success 201", "click", "click", "success 201", "success 201", "success 201"), events);
		// Splitting on "=" or a space turns "shown orderSn=o1 token=t" into shown, orderSn, o1,
		// token, t, so index 2 is the order number; the records keep the order of the four calls.
		assertEquals(List.of("o1", "o2", "o3", "o4"), logs("MlyAd").stream().map(m -> m.split("=| ")[2]).toList());
	}

	@Test
	public void utouDoesNothingBeforeInit() throws Exception {
		Activity activity = start();
		// Clears the private static flag by reflection; with it false neither call answers at all.
		// The finally block sets it back so later tests see an initialised adapter.
		Field isInit = UtouSDK.class.getDeclaredField("isInit");
		isInit.setAccessible(true);
		isInit.set(null, false);
		try {
			UtouSDK.UTChaPinAd(activity, "", "o", "t", callback);
			UtouSDK.UTVideoAd(activity, "v", "o", "t", callback);
			assertTrue(events.isEmpty());
		} finally {
			isInit.set(null, true);
		}
	}
}
