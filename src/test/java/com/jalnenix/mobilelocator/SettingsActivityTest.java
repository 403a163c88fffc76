/*
 * Checks that both call toggles of SettingsActivity start checked and that every click is saved.
 * It does this by opening fresh activities and reading the boxes back.
 */
package com.jalnenix.mobilelocator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.truecaller.whoscallingme.appstartstudios.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	@Test
	public void togglesAreOnByDefaultAndComeBackAsSaved() {
		Activity settings = Robolectric.setupActivity(SettingsActivity.class);
		CheckBox in = (CheckBox) settings.findViewById(R.id.in_check);
		CheckBox out = (CheckBox) settings.findViewById(R.id.out_check);
		assertTrue(in.isChecked());
		assertTrue(out.isChecked());
		// Unchecking the incoming box must be saved, because the next activity instance reads its
		// state from storage and not from this one.
		in.performClick();

		Activity again = Robolectric.setupActivity(SettingsActivity.class);
		// Only the clicked box changed; the outgoing box is still on.
		assertFalse(((CheckBox) again.findViewById(R.id.in_check)).isChecked());
		assertTrue(((CheckBox) again.findViewById(R.id.out_check)).isChecked());
		((CheckBox) again.findViewById(R.id.out_check)).performClick();
		((CheckBox) again.findViewById(R.id.in_check)).performClick();

		// After both are flipped, incoming is on again and outgoing is off, so each box is saved
		// under its own key.
		Activity third = Robolectric.setupActivity(SettingsActivity.class);
		assertTrue(((CheckBox) third.findViewById(R.id.in_check)).isChecked());
		assertFalse(((CheckBox) third.findViewById(R.id.out_check)).isChecked());
	}
}
