package com.jalnenix.mobilecalllocator.slidingmenu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import device.PhoneProvider;

/**
 * Runs the app as Android would under Robolectric: the phone's providers, the main looper with
 * the app's background work, and the screens that one screen starts.
 */
public class AppRun {

	/**
	 * Registers an empty call log and contacts stand-in for the app to read.
	 */
	public static PhoneProvider phone() {
		ProviderInfo info = new ProviderInfo();
		info.authority = PhoneProvider.AUTHORITIES;
		return Robolectric.buildContentProvider(PhoneProvider.class).create(info).get();
	}

	/**
	 * Runs the main looper until done holds, while background threads go on; fails after 10 s.
	 */
	public static void waitFor(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * Waits for the screen that from starts, and opens it.
	 */
	public static Activity next(Activity from) {
		final Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
		try {
			Class<? extends Activity> screen = Class.forName(started[0].getComponent().getClassName())
					.asSubclass(Activity.class);
			return Robolectric.buildActivity(screen, started[0]).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}
}
