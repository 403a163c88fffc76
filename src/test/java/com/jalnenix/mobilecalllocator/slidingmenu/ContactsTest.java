/*
 * Robolectric test for the contacts screen. It adds three contacts, one of them without a number,
 * and starts ContactsFragment. It checks that only contacts with numbers get rows, each with
 * operator, location and logo. Tapping a row must open ContactInfo, whose call and message buttons
 * use that row's number.
 */
package com.jalnenix.mobilecalllocator.slidingmenu;

import static com.jalnenix.mobilecalllocator.slidingmenu.CallLogsTest.icon;
import static com.jalnenix.mobilecalllocator.slidingmenu.CallLogsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.truecaller.whoscallingme.appstartstudios.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import device.PhoneProvider;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

	@Test
	public void listsContactsWithNumbersAndOpensOneThatCallsAndTexts() {
		PhoneProvider phone = AppRun.phone();
		phone.addContact("Ravi", "09029123456");
		// A contact without a number must not produce a row, so the counts below are two.
		phone.addContact("No Phone");
		phone.addContact("Imran", "+923001234567");
		Activity contacts = Robolectric.setupActivity(ContactsFragment.class);
		ListView list = (ListView) contacts.findViewById(R.id.log_list);
		AppRun.waitFor(() -> list.getAdapter() != null);
		// One more idle lets the ListView lay out its children after the adapter is set; the
		// getChildCount check depends on it.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(2, list.getAdapter().getCount());
		assertEquals(2, list.getChildCount());
		View ravi = list.getAdapter().getView(0, null, list);
		// The row label joins name and number with a newline.
		assertEquals("Ravi\n09029123456", text(ravi, R.id.textView1));
		assertEquals("TATA DOCOMO", text(ravi, R.id.tv4));
		assertEquals("Mumbai", text(ravi, R.id.tv5));
		assertEquals(R.drawable.tatadocomo, icon(ravi, R.id.icon));
		View imran = list.getAdapter().getView(1, null, list);
		// The +92 number finds no operator row here, so both placeholder texts appear.
		assertEquals("Not found", text(imran, R.id.tv4));
		assertEquals("Not Found", text(imran, R.id.tv5));

		list.performItemClick(ravi, 0, 0);
		Activity info = AppRun.next(contacts);
		assertEquals(ContactInfo.class, info.getClass());
		View screen = info.getWindow().getDecorView();
		// The details screen repeats the operator, location and logo that the row showed.
		assertEquals("TATA DOCOMO", text(screen, R.id.tv1));
		assertEquals("Mumbai", text(screen, R.id.tv3));
		assertEquals(R.drawable.tatadocomo, icon(screen, R.id.icon));
		info.findViewById(R.id.call).performClick();
		Intent call = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:09029123456", call.getDataString());
		info.findViewById(R.id.msg).performClick();
		Intent sms = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		assertEquals("sms", sms.getData().getScheme());
		assertEquals("09029123456", sms.getData().getSchemeSpecificPart());
	}
}
