/*
 * Robolectric tests for the ad SDK. They cover one-time setup in start, errors from loadAd
 * delivered to the listener, loads dropped when no listener is set, and how NativeAdAssets picks
 * its cover image.
 */
package com.ucweb.union.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ucweb.union.ads.manager.AdManager;
import com.ucweb.union.ads.mediation.config.AdConfig;
import com.ucweb.union.base.data.OptionMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnionAdsSdkTest {
	Context context = RuntimeEnvironment.getApplication();
	List<Integer> errors = new ArrayList<>();

	/**
	 * Records only the error code of each onAdError call, in order; the other callbacks do
	 * nothing.
	 */
	AdListener recorder = new AdListener() {
		public void onAdLoaded(Ad ad) {
		}

		public void onAdShowed(Ad ad) {
		}

		public void onAdError(Ad ad, AdError error) {
			errors.add(error.getErrorCode());
		}

		public void onAdClosed(Ad ad) {
		}

		public void onAdClicked(Ad ad) {
		}
	};

	@Test
	public void startSetsUpOnlyOncePerProcess() {
		UnionAdsSdk.start(context, "first-key");
		AdConfig config = AdManager.getInstance().config;
		// Option 1 of the settings prefs is read after the first start so it can be compared after
		// the second.
		String key = AdConfig.settings.prefs.get(1, null);
		// The first start registers four modules and registers the config with its dispatcher.
		assertEquals(4, config.modules.size());
		assertTrue(config.dispatcher.isRegistered(config));

		// A second start with another key must change nothing: the module count and stored option
		// stay as the first start left them.
		UnionAdsSdk.start(context, "second-key");
		assertEquals(4, config.modules.size());
		assertEquals(key, AdConfig.settings.prefs.get(1, null));
	}

	@Test
	public void interstitialLoadReportsErrorsToItsListener() {
		InterstitialAd ad = new InterstitialAd(context);
		ad.setAdListener(recorder);
		ad.loadAd(AdRequest.newBuilder().pub("pub-1").build());
		// The first load has a request that no ad service answers, and the second passes a null
		// request. Both must reach the listener as errors, and the null request's code, 1002, is
		// recorded second.
		ad.loadAd(null);
		// Errors are delivered through the main looper, so it is idled before they are counted.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, errors.size());
		assertEquals(1002, (int) errors.get(1));
	}

	@Test
	public void loadWithoutListenerIsDropped() {
		// Neither ad has a listener, so each load is dropped with a log line before any request is
		// made, and no UnionAds line may mention pub-2.
		new NativeAd(context).loadAd(AdRequest.newBuilder().pub("pub-2").build());
		new InterstitialAd(context).loadAd(null);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowLog.getLogsForTag("Interstitial").stream()
				.anyMatch(l -> l.msg.equals("AdListener should not be null")));
		assertTrue(ShadowLog.getLogsForTag("Native").stream()
				.anyMatch(l -> l.msg.equals("AdListener should not be null")));
		assertFalse(ShadowLog.getLogsForTag("UnionAds").stream().anyMatch(l -> l.msg.contains("pub-2")));
	}

	@Test
	public void coverIsTheFirstOneOrNullWithoutCovers() {
		NativeAdAssets.Image first = new NativeAdAssets.Image("a.png");
		OptionMap assets = new OptionMap();
		// Option 301 holds the list of cover images. getCover returns the first element, and a map
		// without that option gives null instead of throwing.
		assets.put(301, Arrays.asList(first, new NativeAdAssets.Image("b.png", 2.0)));
		assertSame(first, new NativeAdAssets(assets).getCover());
		assertNull(new NativeAdAssets(new OptionMap()).getCover());
	}
}
