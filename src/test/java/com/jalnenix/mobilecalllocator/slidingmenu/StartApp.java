/*
 * main runs the single test through JUnitCore, so the app can be started as a plain Java program.
 * The test finds the launcher through the package manager instead of naming a class. It then waits
 * past the first screen with AppRun.next and walks the view tree, printing each TextView's text.
 */
package com.jalnenix.mobilecalllocator.slidingmenu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.CallLog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.PhoneProvider;

/**
 * The README's start command: launches the manifest's launcher activity under Robolectric, with
 * a few calls and contacts on the phone, and prints the screen that shows after the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	public static void main(String[] args) {
		// The exit code is 0 when the run passed and 1 when it failed, so a calling script can
		// check it.
		System.exit(new JUnitCore().run(StartApp.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		PhoneProvider phone = AppRun.phone();
		phone.addContact("Asha", "+919876543210");
		phone.addContact("Ravi", "09029123456");
		// Call times are relative to now, one current and one a minute earlier, so the log shows
		// recent calls.
		phone.addCall("+919876543210", CallLog.Calls.INCOMING_TYPE, System.currentTimeMillis(), 42);
		phone.addCall("9894012345", CallLog.Calls.MISSED_TYPE, System.currentTimeMillis() - 60000, 0);

		Context context = RuntimeEnvironment.getApplication();
		// The component comes from the manifest's launcher intent, so a change of launcher
		// activity needs no change here.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// next waits until the launcher starts its follow-up screen and returns that screen, not
		// the launcher.
		Activity screen = AppRun.next(Robolectric.buildActivity(launcher, launch).setup().get());
		System.out.println(screen.getClass().getName());
		print(screen.getWindow().getDecorView());
	}

	/**
	 * Depth-first walk: a TextView prints its text indented by two spaces, and a ViewGroup
	 * recurses into its children in order. Any other view prints nothing. Buttons extend TextView,
	 * so their labels print too.
	 */
	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
