// Plays Unity's part for the README's start command (not in the default test run): starts the
// program from its manifest under Robolectric, then runs the calls of -Dcalls, separated by ";":
// "method arg…" calls MainActivity's public method as Unity does, "tap TEXT" presses what shows
// that text. After each step it prints what the player and Unity see.
package com.BELRENOR.RZTWXB;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * The counters and the dialog field hold what report has already printed, so each report prints
 * only what is new since the step before.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
	private MainActivity activity;
	private int toasts;
	private int logs;
	private Dialog dialog;
	private int ads;

	@Test
	public void play() throws Exception {
		activity = MainActivityTest.start();
		System.out.println("> start: " + RuntimeEnvironment.getApplication().getClass().getSimpleName()
				+ ", " + activity.getClass().getSimpleName());
		report();
		// With no calls property the split gives one empty entry, which is skipped; so is any
		// blank entry between two separators.
		for (String call : System.getProperty("calls", "").split(";")) {
			call = call.trim();
			if (!call.isEmpty()) {
				System.out.println("> " + call);
				// Only "tap " with its space counts as a tap; a bare "tap" is treated as a method
				// name.
				if (call.startsWith("tap ")) {
					tap(call.substring(4).trim());
				} else {
					call(call.split("\\s+"));
				}
				report();
			}
		}
	}

	/**
	 * Takes the first public method, inherited ones included, whose name and argument count match;
	 * the order of getMethods is not fixed, so overloads of the same count may go either way. An
	 * int parameter is parsed and fails on non-numbers; every other parameter gets the word as a
	 * String, so other types fail in invoke.
	 */
	private void call(String[] words) throws Exception {
		for (Method method : MainActivity.class.getMethods()) {
			Class<?>[] types = method.getParameterTypes();
			if (method.getName().equals(words[0]) && types.length == words.length - 1) {
				Object[] args = new Object[types.length];
				for (int i = 0; i < args.length; i++) {
					args[i] = types[i] == int.class ? (Object) Integer.parseInt(words[i + 1]) : words[i + 1];
				}
				// Runs on the test thread; an exception inside the method comes out wrapped and
				// ends the run.
				Object result = method.invoke(activity, args);
				if (method.getReturnType() != void.class) {
					System.out.println("  returns " + result);
				}
				return;
			}
		}
		System.out.println("  MainActivity has no method " + words[0] + " taking " + (words.length - 1) + " arguments");
	}

	private void tap(String text) {
		// The buttons of a showing dialog are matched first, only positive and negative and only
		// by exact text; otherwise the topmost view with that text is tapped.
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		if (alert != null && alert.isShowing()) {
			for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE }) {
				if (text.contentEquals(alert.getButton(which).getText())) {
					alert.getButton(which).performClick();
					return;
				}
			}
		}
		List<View> found = find(activity, text);
		if (found.isEmpty()) {
			System.out.println("  nothing shows " + text);
		} else {
			found.get(found.size() - 1).performClick();
		}
	}

	/** The views of the activity's window that show the text, the topmost last. */
	static List<View> find(android.app.Activity activity, String text) {
		List<View> found = new ArrayList<>();
		find(activity.getWindow().getDecorView(), text, found);
		return found;
	}

	/**
	 * Depth first, a parent before its children, children in index order, so views added later
	 * come later in the list.
	 */
	private static void find(View view, String text, List<View> found) {
		// contentEquals compares the characters, so styled text matches too.
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			found.add(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				find(((ViewGroup) view).getChildAt(i), text, found);
			}
		}
	}

	private void report() {
		MainActivityTest.idle();
		// Only the latest toast is printed, so of two toasts in one step only the second shows.
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		}
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		// Comparing with the dialog already printed keeps a dialog that stays open from being
		// printed again.
		if (alert != null && alert != dialog && alert.isShowing()) {
			dialog = alert;
			System.out.println("  dialog: " + shadowOf(alert).getTitle() + " | " + shadowOf(alert).getMessage() + " | ["
					+ alert.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] ["
					+ alert.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
		}
		int shown = find(activity, "广告").size();
		if (shown > ads) {
			System.out.println("  an ad shows: 广告");
		}
		// Saving the count after it drops means an ad shown after a closed one is announced again.
		ads = shown;
		List<ShadowLog.LogItem> items = ShadowLog.getLogs();
		// The index moves past every log item, but only Unity and MlyAd messages are printed.
		for (; logs < items.size(); logs++) {
			if (items.get(logs).tag.equals("Unity") || items.get(logs).tag.equals("MlyAd")) {
				System.out.println("  log " + items.get(logs).tag + ": " + items.get(logs).msg);
			}
		}
		// The killed flag stays set, so every report after an exit says it again.
		if (ShadowProcess.wasKilled(android.os.Process.myPid())) {
			System.out.println("  the process was killed");
		}
	}
}
