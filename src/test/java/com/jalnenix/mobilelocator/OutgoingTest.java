/*
 * Robolectric tests for the outgoing-call popup. Each dial sends an ACTION_NEW_OUTGOING_CALL
 * broadcast with the number, then idles the main looper so the receiver runs. It returns the view
 * of the latest toast, which carries the operator, location and logo, or null when no toast was
 * shown.
 */
package com.jalnenix.mobilelocator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.truecaller.whoscallingme.appstartstudios.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OutgoingTest {
	Context context = RuntimeEnvironment.getApplication();

	private View dial(String number) {
		// Resetting the toast record first makes shownToastCount count only this dial, so null
		// means this number gave no popup.
		ShadowToast.reset();
		context.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL)
				.putExtra(Intent.EXTRA_PHONE_NUMBER, number));
		// The broadcast is handled on the main looper, so idling it makes the receiver run before
		// the toasts are read.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.shownToastCount() == 0 ? null : ShadowToast.getLatestToast().getView();
	}

	private void assertPopup(String number, String operator, String location, int logo) {
		View popup = dial(number);
		assertEquals(operator, ((TextView) popup.findViewById(R.id.privider)).getText().toString());
		assertEquals(location, ((TextView) popup.findViewById(R.id.location)).getText().toString());
		ImageView image = (ImageView) popup.findViewById(R.id.privider_image);
		assertEquals(logo, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void dialledNumberPopsUpOperatorLocationAndLogo() {
		assertPopup("9876543210", "IDEA", "Punjab", R.drawable.idea);
		// A 12-digit number with a 91 prefix resolves like its 10-digit form, and the +92 number
		// is looked up under its own country code.
		assertPopup("919894012345", "AIRCEL", "Tamil Nadu", R.drawable.aircel);
		assertPopup("+923001234567", "Mobilink", "Pakistan", R.drawable.mobilink);
	}

	@Test
	public void unknownSeriesAndOtherLengthsShowNothing() {
		// A 10-digit number with no series row and a 3-digit number both give no toast.
		assertEquals(null, dial("9999999999"));
		assertEquals(null, dial("112"));
	}

	@Test
	public void outgoingToggleOffShowsNothing() {
		// The toggle is stored under out_call_value in the call_setings preferences; false must
		// suppress the popup even for a number that resolves.
		context.getSharedPreferences("call_setings", 0).edit().putBoolean("out_call_value", false).commit();
		assertEquals(null, dial("9876543210"));
	}
}
