/*
 * Inflates fragment_report and starts two Audience Network requests, an interstitial and a native
 * ad, then wires a button that opens a chooser for a prefilled plain-text email. The interstitial
 * is shown as soon as it loads; if it reports an error, onError starts the AppLovin SDK and shows
 * its interstitial instead. The native ad's listener fills a layout inflated from adunit into
 * native_ad_container once that ad loads. onDestroy releases both Facebook ad objects before the
 * activity goes.
 */
package com.jalnenix.mobilecalllocator.slidingmenu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.truecaller.whoscallingme.appstartstudios.R;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends Activity implements
		InterstitialAdListener {

	Button mail;

	/**
	 * Interstitial and banner placement ids; the native placement id is passed inline in
	 * showNativeAd.
	 */
	public static final String innerstialIDFB = "YOUR_FB_INTERSTITIAL_ID";
	public static final String BANNER_FB_ID = "YOUR_FB_BANNER_ID";

	private InterstitialAd interstitialAd_fb;
	private AdView adViewFB;

	/**
	 * Native Ad FB
	 */
	private NativeAd nativeAd;
	/**
	 * Filled in the native ad's onAdLoaded callback, not in onCreate.
	 */
	private RelativeLayout nativeAdContainer;
	private LinearLayout l_adView;
	private AdChoicesView adChoicesView;

	private void loadInterstitialAdFB() {

		interstitialAd_fb = new InterstitialAd(this, innerstialIDFB);

		// Set the adListener
		interstitialAd_fb.setAdListener(this);

		// Initiate ad
		interstitialAd_fb.loadAd();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_report);

		loadInterstitialAdFB();
		showNativeAd();

		mail = (Button) findViewById(R.id.mail);

		mail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					// ACTION_SEND carries one EXTRA_EMAIL recipient, a fixed subject and an empty
					// body. The text/plain type limits the chooser to apps that accept it. Any
					// exception is swallowed, so a failure shows nothing to the user.
					Intent emailIntent = new Intent();
					emailIntent.setAction(Intent.ACTION_SEND);
					emailIntent.putExtra(Intent.EXTRA_EMAIL,
							new String[] { "support@mail.example" });
					emailIntent.putExtra(Intent.EXTRA_SUBJECT,
							"PhoneTrueCaller ID Problem");
					emailIntent.putExtra(Intent.EXTRA_TEXT, "");

					emailIntent.setType("text/plain");
					startActivity(Intent.createChooser(emailIntent,
							"Send Via"));
				} catch (Exception e) {
				}

			}
		});

	}

	@Override
	protected void onDestroy() {
		// The null checks cover the case where onCreate stopped before the load calls. Destroying
		// releases the SDK objects tied to this activity.
		if (interstitialAd_fb != null) {
			interstitialAd_fb.destroy();
		}
		if (nativeAd != null) {
			nativeAd.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onAdClicked(Ad arg0) {

	}

	/**
	 * Called after loadAd succeeds, so the interstitial appears as soon as it is ready.
	 */
	@Override
	public void onAdLoaded(Ad arg0) {
		// Show the ad
		interstitialAd_fb.show();

	}

	/**
	 * Any error the Facebook interstitial reports leads to initialising AppLovin with the
	 * application context and showing its interstitial over this activity.
	 */
	@Override
	public void onError(Ad arg0, AdError arg1) {
		// Fall back to an AppLovin interstitial
		AppLovinSdk.initializeSdk(getApplicationContext());

		AppLovinInterstitialAd.show(ReportFragment.this);

	}

	@Override
	public void onInterstitialDismissed(Ad arg0) {

	}

	@Override
	public void onInterstitialDisplayed(Ad arg0) {

	}

	/**
	 * Show Native FB
	 */
	private void showNativeAd() {

		// The listener is attached before loadAd so that the load result reaches onAdLoaded below.
		nativeAd = new NativeAd(this, "YOUR_FB_NATIVE_AD_ID");
		nativeAd.setAdListener(new AdListener() {

			@Override
			public void onError(Ad ad, AdError error) {
				// Ad error callback
			}

			@Override
			public void onAdLoaded(Ad ad) {
				if (nativeAd == null || nativeAd != ad) {
					nativeAd.unregisterView();
				}

				// The adunit layout is inflated with attachToRoot false and then added explicitly,
				// so each onAdLoaded adds one more child to the container.
				nativeAdContainer = (RelativeLayout) findViewById(R.id.native_ad_container);
				LayoutInflater inflater = LayoutInflater
						.from(getApplicationContext());

				l_adView = (LinearLayout) inflater.inflate(R.layout.adunit,
						nativeAdContainer, false);
				nativeAdContainer.addView(l_adView);
				
				ImageView nativeAdIcon = (ImageView) l_adView
						.findViewById(R.id.native_ad_icon);
				TextView nativeAdTitle = (TextView) l_adView
						.findViewById(R.id.native_ad_title);
				MediaView nativeAdMedia = (MediaView) l_adView
						.findViewById(R.id.native_ad_media);
				TextView nativeAdSocialContext = (TextView) l_adView
						.findViewById(R.id.native_ad_social_context);
				TextView nativeAdBody = (TextView) l_adView
						.findViewById(R.id.native_ad_body);
				Button nativeAdCallToAction = (Button) l_adView
						.findViewById(R.id.native_ad_call_to_action);
				// Setting the Text
				nativeAdTitle.setText(nativeAd.getAdTitle());
				nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
				nativeAdBody.setText(nativeAd.getAdBody());
				nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

				// Downloading and setting the ad icon.
				NativeAd.Image adIcon = nativeAd.getAdIcon();
				NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);
				// The MediaView is given the NativeAd so it renders the ad's main media itself.
				nativeAdMedia.setNativeAd(nativeAd);
			
			 // Add the AdChoices icon
			 LinearLayout adChoicesContainer = (LinearLayout)
			 findViewById(R.id.ad_choices_container); 
			 // The AdChoices view is built from the same NativeAd and placed in its own container
			 // outside the inflated ad unit.
			 AdChoicesView  adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd);
			 adChoicesContainer.addView(adChoicesView);
			
				// Only the title and the call-to-action button are registered as clickable, while
				// nativeAdContainer as a whole is the view registered with the ad.
				List<View> clickableViews = new ArrayList<View>();
				clickableViews.add(nativeAdTitle);
				clickableViews.add(nativeAdCallToAction);
				nativeAd.registerViewForInteraction(nativeAdContainer,
						clickableViews);

			}

			@Override
			public void onAdClicked(Ad ad) {
			}
		});

		// Initiate a request to load an ad.
		nativeAd.loadAd();

	}

}
