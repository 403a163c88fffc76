/*
 * Robolectric tests for app start. One test checks that Splashscreen counts launches, waits more
 * than 1.5 s, then opens HomePage and finishes. The other checks that each home button starts its
 * own screen.
 */
package com.jalnenix.mobilecalllocator.slidingmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.jalnenix.mobilelocator.SettingsActivity;
import com.truecaller.whoscallingme.appstartstudios.HomePage;
import com.truecaller.whoscallingme.appstartstudios.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void splashCountsLaunchesThenOpensHomeAndFinishes() {
		// This first launch only raises the counters; the second launch is the one inspected.
		Robolectric.buildActivity(Splashscreen.class).setup();
		Activity splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
		// After two launches the static appOpen reads 1 while the stored preference reads 2, so
		// the two counts are kept differently.
		assertEquals(1, Splashscreen.appOpen);
		assertEquals(2, PreferenceManager.getDefaultSharedPreferences(splash).getInt("appOpen", 0));
		// No screen is started during setup; HomePage comes only after the delay.
		assertNull(shadowOf(splash).getNextStartedActivity());

		long start = System.currentTimeMillis();
		Activity home = AppRun.next(splash);
		// More than 1.5 s must pass, so the splash starts HomePage from a timer and not from
		// onCreate.
		assertTrue(System.currentTimeMillis() - start > 1500);
		assertEquals(HomePage.class, home.getClass());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void eachHomeButtonOpensItsScreen() {
		// The call-log and contacts screens read the phone provider, so it is registered before
		// their buttons are clicked.
		AppRun.phone();
		Activity home = Robolectric.setupActivity(HomePage.class);
		int[] buttons = { R.id.call_logs, R.id.contacts, R.id.settings, R.id.support };
		Class<?>[] screens = { CallLogsFragment.class, ContactsFragment.class, SettingsActivity.class,
				ReportFragment.class };
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			// AppRun.next takes the intent each click started, so the loop checks the buttons one
			// at a time, in order.
			assertEquals(screens[i], AppRun.next(home).getClass());
		}
	}
}
