/*
 * Robolectric tests for ReportFragment and Demo. They check the mail button's intent and the chain
 * of interstitial requests, which shows only in the log tags of each ad network.
 */
package com.jalnenix.mobilecalllocator.slidingmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.truecaller.whoscallingme.appstartstudios.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

	@Test
	public void mailButtonOffersMailAppsForASupportMail() {
		Activity report = Robolectric.setupActivity(ReportFragment.class);
		// The mail button wraps a plain-text ACTION_SEND in a chooser so the user picks a mail
		// app. The test unwraps the inner intent from EXTRA_INTENT.
		report.findViewById(R.id.mail).performClick();
		Intent chooser = shadowOf(report).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/plain", mail.getType());
		// The recipient array must hold exactly one address.
		assertEquals(Arrays.asList("support@mail.example"),
				Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));
	}

	@Test
	public void facebookInterstitialErrorFallsBackToAppLovin() {
		Robolectric.setupActivity(ReportFragment.class);
		// AppLovinInterstitialAd.show here only logs "no ad", so that line shows the fallback was
		// reached. The FacebookAds check confirms the Facebook interstitial was requested before
		// it.
		AppRun.waitFor(() -> ShadowLog.getLogsForTag("AppLovin").stream()
				.anyMatch(l -> l.msg.equals("AppLovinInterstitialAd: no ad")));
		assertTrue(ShadowLog.getLogsForTag("FacebookAds").stream()
				.anyMatch(l -> l.msg.startsWith("InterstitialAd " + ReportFragment.innerstialIDFB)));
	}

	@Test
	public void demoShowsItsLayoutAndAsksForAnInterstitial() {
		// Demo requests its Facebook interstitial during setup, so the log line is already there
		// without waiting.
		Activity demo = Robolectric.setupActivity(Demo.class);
		assertTrue(demo.getWindow().getDecorView().findViewById(android.R.id.content) != null);
		assertTrue(ShadowLog.getLogsForTag("FacebookAds").stream()
				.anyMatch(l -> l.msg.startsWith("InterstitialAd " + Demo.innerstialIDFB)));
	}
}
