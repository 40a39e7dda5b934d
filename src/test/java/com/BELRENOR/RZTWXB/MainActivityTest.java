/*
 * Starts MainActivity under Robolectric and checks its login toast, the purchase dialog that
 * order_n shows and what each pay answer leads to, the pay mode that GetType reports, ExitGame and
 * the values Unity queries. Results are read from toasts, dialogs, ShadowLog tags and
 * ShadowProcess. The static helpers start, idle and logs are also used by AdsTest and UnityHost.
 * Some tests change the static pay answer or pay mode, and restoreAnswers resets both after every
 * test.
 */
package com.BELRENOR.RZTWXB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mly.SDK;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@After
	public void restoreAnswers() {
		// Puts back unpaid (-18003) and pay mode 1 so a test that changed them cannot change the
		// next test's outcome.
		MiCommplatform.setPayAnswer(-18003);
		SDK.setExtraValue(1);
	}

	static MainActivity start() {
		// setup drives the activity through creation to resumed; the idle then runs what start-up
		// posted, such as the login toast.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		// Runs the tasks posted to the main looper, so callbacks, toasts and dialogs have taken
		// effect before a test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static List<String> logs(String tag) {
		// Only the message texts of one tag, in the order they were logged during the test.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static AlertDialog order(MainActivity activity, String index) {
		// Reset first, so getLatestAlertDialog gives null when order_n shows no dialog instead of
		// an older one; billingIndexRules and the SDK-mode test rely on this null.
		ShadowAlertDialog.reset();
		activity.order_n("Shop", "OnBuy", index);
		idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		idle();
	}

	@Test
	public void startsAndLogsIn() {
		start();
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedLoginShowsItsToast() {
		// Init with null app info after the app has started ends any session and leaves the coming
		// login without app info, so it fails.
		MiCommplatform.Init(RuntimeEnvironment.getApplication(), null);
		start();
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void dialogPurchaseIsUnpaidByDefault() {
		MainActivity activity = start();
		AlertDialog dialog = order(activity, "2");
		assertEquals("购买提示", shadowOf(dialog).getTitle());
		// Position 2 offers 30000 coins for 3.00; confirming pays product RZTW02, count 1, and an
		// unpaid answer sends Unity nothing.
		assertEquals("是否确定花费3.00元，购买30000金币", shadowOf(dialog).getMessage());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		assertTrue(logs("MiCommplatform").get(0).startsWith("miUniPay RZTW02 x1 "));
		assertTrue(logs("Unity").isEmpty());
	}

	@Test
	public void payAnswersShowTheirToasts() {
		MainActivity activity = start();
		MiCommplatform.setPayAnswer(0);
		press(order(activity, "2"), AlertDialog.BUTTON_POSITIVE);
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("Shop.OnBuy(2)"), logs("Unity"));
		// Each code has its own toast; -18004 and -12 both mean cancelled.
		int[] codes = { -18004, -12, -18005, -18006 };
		String[] toasts = { "取消购买", "取消购买", "您已经购买过，无需购买", "正在执行，不要重复操作" };
		for (int i = 0; i < codes.length; i++) {
			MiCommplatform.setPayAnswer(codes[i]);
			press(order(activity, "2"), AlertDialog.BUTTON_POSITIVE);
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
		// A new Init ends the session, so the next payment is refused as not logged in; only the
		// paid answer reached Unity, hence one message.
		MiCommplatform.Init(activity, MyApplication.appInfo);
		press(order(activity, "2"), AlertDialog.BUTTON_POSITIVE);
		assertEquals("您还没有登陆，请先登陆", ShadowToast.getTextOfLatestToast());
		assertEquals(1, logs("Unity").size());
	}

	@Test
	public void billingIndexRules() {
		MainActivity activity = start();
		// Indices 7, 0 and 11 show no dialog, while a non-numeric index still offers 10000 coins
		// for 1.00.
		for (String index : new String[] { "7", "0", "11" }) {
			assertNull(order(activity, index));
		}
		AlertDialog dialog = order(activity, "abc");
		assertEquals("是否确定花费1.00元，购买10000金币", shadowOf(dialog).getMessage());
		// Cancelling ends with a toast and never calls miUniPay.
		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("购买取消", ShadowToast.getTextOfLatestToast());
		assertTrue(logs("MiCommplatform").isEmpty());
	}

	@Test
	public void sdkModePaysThroughTheSdkAndTellsUnityAtOnce() {
		// In pay mode 2, order_n shows no dialog, starts the payment with the index and sends
		// Unity the reward at once, without waiting for a paid answer.
		SDK.setExtraValue(2);
		MainActivity activity = start();
		assertEquals(2, activity.GetType("1"));
		assertNull(order(activity, "2"));
		assertEquals(List.of("startPay 2"), logs("SDK"));
		assertEquals(List.of("Shop.OnBuy(2)"), logs("Unity"));
	}

	@Test
	public void onlyAChineseSimKeepsTheSdkMode() {
		SDK.setExtraValue(2);
		// The permission lets the subscriber id be read; an id starting 310 drops back to mode 1,
		// one starting 460 keeps mode 2.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(telephony).setSubscriberId("310260000000000");
		assertEquals(1, start().GetType("1"));
		shadowOf(telephony).setSubscriberId("460001234567890");
		assertEquals(2, start().GetType("1"));
	}

	@Test
	public void exitKillsTheProcessLoggedInOrNot() {
		start().ExitGame("bye");
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		// Clears the killed flag so the second check proves the second exit on its own, with no
		// session.
		ShadowProcess.reset();
		MainActivity activity = start();
		MainActivity.session = null;
		activity.ExitGame("bye");
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void showToastShowsTheMessage() {
		start().showToast("你好");
		idle();
		assertEquals("你好", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void queriesAnswerUnity() {
		MainActivity activity = start();
		// By default the pay mode is 1, GetFlagWithShowV answers 1 and GetIsOpenExitGameUI answers
		// 0.
		assertEquals(1, activity.GetType("1"));
		assertEquals(1, activity.GetFlagWithShowV("x"));
		assertEquals(0, activity.GetIsOpenExitGameUI("x"));
	}
}
