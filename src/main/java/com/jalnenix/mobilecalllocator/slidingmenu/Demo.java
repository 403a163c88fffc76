/*
 * Activity that inflates fbbb and immediately requests an Audience Network interstitial,
 * registering itself as the listener. The ad is shown from onAdLoaded as soon as it arrives. The
 * error, click, display and dismissal callbacks are empty, so after a failure the screen just
 * stays on the layout.
 */
package com.jalnenix.mobilecalllocator.slidingmenu;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.truecaller.whoscallingme.appstartstudios.R;

public class Demo extends Activity implements InterstitialAdListener {
	public static final String innerstialIDFB = "YOUR_FB_DEMO_INTERSTITIAL_ID";
	

	private InterstitialAd interstitialAd_fb;
	

	private void loadInterstitialAdFB() {
		
	    // Built with the application context rather than the activity, then loaded right after the
	    // listener is attached so the load callbacks reach this class.
	    interstitialAd_fb = new InterstitialAd(this.getApplicationContext(), innerstialIDFB);
		// Set the adListener
		interstitialAd_fb.setAdListener(this);

		interstitialAd_fb.loadAd();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fbbb);
		loadInterstitialAdFB();

	}

	@Override
	public void onAdClicked(Ad arg0) {
		
	}

	/**
	 * Runs once loadAd succeeds; show needs a loaded ad, which is why it is called here rather
	 * than right after loadAd.
	 */
	@Override
	public void onAdLoaded(Ad arg0) {
		// Show the ad
		interstitialAd_fb.show();
		
	}

	@Override
	public void onError(Ad arg0, AdError arg1) {
		
	}

	@Override
	public void onInterstitialDismissed(Ad arg0) {
		
	}

	@Override
	public void onInterstitialDisplayed(Ad arg0) {
		
	}

	

}
