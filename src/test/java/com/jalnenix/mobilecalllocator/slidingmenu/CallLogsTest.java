/*
 * Robolectric tests for the call-log screen. Each test fills the phone provider with calls and
 * contacts, starts CallLogsFragment and runs the main looper until the list adapter is set. The
 * tests then check each row's label and icons, the details screen a row opens, the call and
 * message buttons there, and the interstitial fallback seen in the logs.
 */
package com.jalnenix.mobilecalllocator.slidingmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.CallLog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.truecaller.whoscallingme.appstartstudios.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import device.PhoneProvider;

@RunWith(RobolectricTestRunner.class)
public class CallLogsTest {

	/**
	 * Returns the drawable resource id an ImageView child was created from, so row icons can be
	 * compared with R.drawable ids.
	 */
	static int icon(View row, int id) {
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Reads a TextView child's text as a String, for comparing row labels.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listsCallsNewestFirstAndOpensAnEntryThatCallsAndTexts() {
		PhoneProvider phone = AppRun.phone();
		phone.addContact("Asha", "+919876543210");
		phone.addCall("+919876543210", CallLog.Calls.INCOMING_TYPE, 1000, 30);
		phone.addCall("+923001234567", CallLog.Calls.OUTGOING_TYPE, 2000, 60);
		// A call with a null number is expected to be left out, which is why four calls give three
		// rows.
		phone.addCall(null, CallLog.Calls.INCOMING_TYPE, 2500, 0);
		phone.addCall("9894012345", CallLog.Calls.MISSED_TYPE, 3000, 0);
		Activity logs = Robolectric.setupActivity(CallLogsFragment.class);
		ListView list = (ListView) logs.findViewById(R.id.log_list);
		// The adapter is set only after the screen's background work finishes, so the test keeps
		// the looper running until it exists rather than reading the list right after setup.
		AppRun.waitFor(() -> list.getAdapter() != null);

		assertEquals(3, list.getAdapter().getCount());
		View newest = list.getAdapter().getView(0, null, list);
		// The missed call at 3000 ms is the newest, so it is at position 0. Its number matches no
		// contact, so the label starts with the number itself, followed by operator and location.
		assertEquals("9894012345\nAIRCEL\nTamil Nadu", text(newest, R.id.tv1));
		assertEquals(R.drawable.miscall, icon(newest, R.id.calltype));
		assertEquals(R.drawable.aircel, icon(newest, R.id.icon));
		// The +92 number resolves to no operator here, so both placeholders appear, and they
		// differ in capitals.
		assertEquals("+923001234567\nNot found\nNot Found", text(list.getAdapter().getView(1, null, list), R.id.tv1));
		View oldest = list.getAdapter().getView(2, null, list);
		// The oldest call at 1000 ms matches the contact saved under the same number, so its label
		// starts with the contact name instead of the number.
		assertEquals("Asha\nIDEA\nPunjab", text(oldest, R.id.tv1));
		assertEquals(R.drawable.in, icon(oldest, R.id.calltype));

		// Clicking position 2 must open the details of that row and not those of the newest call.
		list.performItemClick(oldest, 2, 0);
		// AppRun.next builds the details screen from the intent the list started, so the screen
		// gets the extras the click put in.
		Activity info = AppRun.next(logs);
		assertEquals(Callloginfo.class, info.getClass());
		assertEquals("+919876543210", text(info.getWindow().getDecorView(), R.id.tv1));
		assertEquals("Asha\nIDEA\nPunjab", text(info.getWindow().getDecorView(), R.id.tv2));
		assertEquals(R.drawable.idea, icon(info.getWindow().getDecorView(), R.id.icon));
		info.findViewById(R.id.call).performClick();
		Intent call = shadowOf(info).getNextStartedActivity();
		// The call button must dial directly with ACTION_CALL on a tel: URI. The message button
		// views an sms: URI with the same number.
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:+919876543210", call.getDataString());
		info.findViewById(R.id.msg).performClick();
		Intent sms = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("sms", sms.getData().getScheme());
		assertEquals("+919876543210", sms.getData().getSchemeSpecificPart());
	}

	@Test
	public void foreignNumberRowOpensWithItsOwnNumber() {
		AppRun.phone().addCall("+923001234567", CallLog.Calls.OUTGOING_TYPE, 2000, 60);
		Activity logs = Robolectric.setupActivity(CallLogsFragment.class);
		ListView list = (ListView) logs.findViewById(R.id.log_list);
		AppRun.waitFor(() -> list.getAdapter() != null);

		assertEquals(R.drawable.out, icon(list.getAdapter().getView(0, null, list), R.id.calltype));
		// The view passed is null, so the click listener must work from the position alone.
		list.performItemClick(null, 0, 0);
		Intent entry = shadowOf(logs).getNextStartedActivity();
		// The extra named CallDur carries the phone number, and Calltype carries the call-type
		// name.
		assertEquals("+923001234567", entry.getStringExtra("CallDur"));
		assertEquals("OUTGOING", entry.getStringExtra("Calltype"));
	}

	@Test
	public void ucInterstitialErrorFallsBackToFacebook() {
		AppRun.phone();
		Robolectric.setupActivity(CallLogsFragment.class);
		// The looper runs until a FacebookAds log line names this screen's Facebook interstitial
		// ID. The UnionAds check after it only needs a DEBUG line from InterstitialController,
		// which shows that controller ran too.
		AppRun.waitFor(() -> ShadowLog.getLogsForTag("FacebookAds").stream()
				.anyMatch(l -> l.msg.startsWith("InterstitialAd " + CallLogsFragment.innerstialIDFB)));
		assertTrue(ShadowLog.getLogsForTag("UnionAds").stream()
				.anyMatch(l -> l.type == Log.DEBUG && l.msg.startsWith("InterstitialController")));
	}
}
