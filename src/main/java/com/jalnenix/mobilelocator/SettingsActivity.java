/*
 * Settings screen that holds two checkboxes for the incoming and outgoing call popups, kept in the
 * "call_setings" preferences that Outgoing reads. Each toggle is written at once under
 * "in_call_value" or "out_call_value", and both default to true when unset. onCreate also starts
 * the Union Ads SDK and loads its interstitial. If that interstitial fails, it falls back to a
 * Facebook interstitial that this activity listens to and shows as soon as it loads. A Union
 * banner and a Facebook native ad are added to their layout containers, and the Facebook objects
 * are destroyed in onDestroy.
 */
package com.jalnenix.mobilelocator;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.truecaller.whoscallingme.appstartstudios.R;
import com.ucweb.union.ads.Ad;
import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.AdListener;
import com.ucweb.union.ads.AdRequest;
import com.ucweb.union.ads.BannerAdView;
import com.ucweb.union.ads.UnionAdsSdk;

public class SettingsActivity extends ActionBarActivity implements
		InterstitialAdListener {

	/**
	 * Facebook placement IDs used for the fallback interstitial and banner.
	 */
	public static final String innerstialIDFB = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

	public static final String BANNER_FB_ID = "YOUR_FB_BANNER_PLACEMENT_ID";

	private InterstitialAd interstitialAd_fb;
	com.google.android.gms.ads.AdView mAdView;

	CheckBox in_call;
	CheckBox out_call;
	/**
	 * One preferences object and one editor are shared by both checkbox listeners.
	 */
	SharedPreferences sp;
	SharedPreferences.Editor ed;

	private static final String NATIVE_AD_ID = "YOUR_FB_NATIVE_PLACEMENT_ID";

	private AdChoicesView adChoicesView;
	private NativeAd nativeAd;
	private RelativeLayout nativeAdContainer;
	private LinearLayout l_adView;

	com.ucweb.union.ads.InterstitialAd interstitial_uc;
	private BannerAdView mBannerAdView;

	/**
	 * Called only from the Union interstitial's error callback. This activity is the listener, so
	 * onAdLoaded below shows the ad once it arrives.
	 */
	private void loadInterstitialAdFB() {
		interstitialAd_fb = new InterstitialAd(getApplicationContext(),
				innerstialIDFB);
		interstitialAd_fb.setAdListener(this);
		interstitialAd_fb.loadAd();

	}

	/**
	 * Returns true as soon as any network reports CONNECTED. It returns false when the service or
	 * the network list is null or none is connected.
	 */
	public boolean isConnectingToInternet() {

		ConnectivityManager connectivity = (ConnectivityManager) getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null)
				for (int i = 0; i < info.length; i++)

					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}

		}
		return false;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		// The SDK is started before any Union ad object is created or loaded.
		UnionAdsSdk.start(this, "YOUR_UNION_ADS_APP_KEY");

		// Any exception while setting up the Union interstitial is swallowed, so the banner,
		// native ad and checkboxes are still set up.
		try {
			interstitial_uc = new com.ucweb.union.ads.InterstitialAd(this);
			// On a load error, control passes to the Facebook interstitial.
			interstitial_uc.setAdListener(new AdListener() {
				@Override
				public void onAdError(Ad ad, AdError adError) {

					// fall back to the Facebook interstitial
					loadInterstitialAdFB();
				}

				@Override
				public void onAdLoaded(Ad ad) {
					// The interstitial is shown the moment it loads, while the settings screen is
					// open.
					interstitial_uc.show();
				}

				@Override
				public void onAdShowed(Ad ad) {
					
				}

				@Override
				public void onAdClosed(Ad ad) {
					

				}

				@Override
				public void onAdClicked(Ad ad) {
					

				}
			});

			AdRequest adRequest_uc = AdRequest.newBuilder()
					.pub("YOUR_UC_PUB_ID_INTERSTITIAL").build();
			interstitial_uc.loadAd(adRequest_uc);
		} catch (Exception e) {
			
		}

		// The banner spans the full width at the top of the ucb1 frame, with its height set by its
		// content.
		final FrameLayout container = (FrameLayout) findViewById(R.id.ucb1);
		if (container != null) {
			mBannerAdView = new BannerAdView(this);

			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);

			container.addView(mBannerAdView, layoutParams);
		}
		// The banner listener has empty callbacks, so load results are not acted on.
		mBannerAdView.setAdListener(new AdListener() {
			@Override
			public void onAdError(Ad ad, AdError adError) {

			}

			@Override
			public void onAdLoaded(Ad ad) {

			}

			@Override
			public void onAdShowed(Ad ad) {

			}

			@Override
			public void onAdClosed(Ad ad) {

			}

			@Override
			public void onAdClicked(Ad ad) {

			}
		});

		AdRequest adRequest_ucb = AdRequest.newBuilder()
				.pub("YOUR_UC_PUB_ID_BANNER").build();
		mBannerAdView.loadAd(adRequest_ucb);

		showNativeAd();

		// Same file name and keys that Outgoing reads; missing keys default to true, so both
		// popups start enabled.
		sp = getSharedPreferences("call_setings", Context.MODE_PRIVATE);
		ed = sp.edit();

		in_call = (CheckBox) findViewById(R.id.in_check);
		out_call = (CheckBox) findViewById(R.id.out_check);

		in_call.setChecked(sp.getBoolean("in_call_value", true));
		out_call.setChecked(sp.getBoolean("out_call_value", true));

		in_call.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean val) {

				// commit writes each toggle synchronously, so a call broadcast that follows sees
				// the new value.
				ed.putBoolean("in_call_value", val);
				ed.commit();

			}
		});

		out_call.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean val) {

				ed.putBoolean("out_call_value", val);
				ed.commit();

			}
		});

	}

	@Override
	public void onAdClicked(com.facebook.ads.Ad arg0) {

	}

	/**
	 * Fires only for the Facebook interstitial, since that is the only ad registered with this
	 * activity as listener.
	 */
	@Override
	public void onAdLoaded(com.facebook.ads.Ad arg0) {
		interstitialAd_fb.show();
	}

	@Override
	public void onError(com.facebook.ads.Ad arg0, com.facebook.ads.AdError arg1) {

	}

	@Override
	public void onInterstitialDismissed(com.facebook.ads.Ad arg0) {
	}

	@Override
	public void onInterstitialDisplayed(com.facebook.ads.Ad arg0) {

	}

	/**
	 * Releases each Facebook ad object that was created, then lets the superclass finish teardown.
	 */
	@Override
	protected void onDestroy() {

		if (interstitialAd_fb != null) {
			interstitialAd_fb.destroy();
		}
		if (adViewFB != null) {
			adViewFB.destroy();
		}
		if (nativeAd != null) {
			nativeAd.destroy();
		}

		super.onDestroy();
	}

	AdView adViewFB;

	/**
	 * Requests a Facebook native ad; its view is built only in onAdLoaded, so the container stays
	 * empty until then.
	 */
	private void showNativeAd() {
		nativeAdContainer = (RelativeLayout) findViewById(R.id.native_ad_container);
		nativeAd = new NativeAd(this, NATIVE_AD_ID);
		nativeAd.setAdListener(new com.facebook.ads.AdListener() {
			@Override
			public void onError(com.facebook.ads.Ad ad,
					com.facebook.ads.AdError adError) {

			}

			@Override
			public void onAdLoaded(com.facebook.ads.Ad ad) {

				// Ignores callbacks for any ad other than the current nativeAd.
				if (ad != nativeAd) {
					return;
				}
				nativeAdContainer = (RelativeLayout) findViewById(R.id.native_ad_container);
				LayoutInflater inflater = LayoutInflater
						.from(getApplicationContext());
				// Inflated with attachToRoot false and then added explicitly, so the container's
				// layout params apply without adding the view twice.
				l_adView = (LinearLayout) inflater.inflate(R.layout.ad_unit,
						nativeAdContainer, false);
				nativeAdContainer.addView(l_adView);

				ImageView nativeAdIcon = (ImageView) l_adView
						.findViewById(R.id.native_ad_icon);
				TextView nativeAdTitle = (TextView) l_adView
						.findViewById(R.id.native_ad_title);
				MediaView nativeAdMedia = (MediaView) l_adView
						.findViewById(R.id.native_ad_media);

				// Setting the Text
				Button nativeAdCallToAction = (Button) l_adView
						.findViewById(R.id.native_ad_call_to_action);
				nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

				nativeAdTitle.setText(nativeAd.getAdTitle());

				// Downloading and setting the ad icon.
				NativeAd.Image adIcon = nativeAd.getAdIcon();
				NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

				nativeAd.getAdCoverImage();

				nativeAdMedia.setNativeAd(nativeAd);

				// The AdChoices view is created at most once per activity instance.
				if (adChoicesView == null) {

					adChoicesView = new AdChoicesView(getApplicationContext(),
							nativeAd);
					LinearLayout ad_coice_view = (LinearLayout) l_adView
							.findViewById(R.id.ad_choice_view);
					ad_coice_view.addView(adChoicesView);
				}
				// Registering the whole ad unit makes any tap on it count as an ad interaction.
				nativeAd.registerViewForInteraction(l_adView);
			}

			@Override
			public void onAdClicked(com.facebook.ads.Ad arg0) {

			}
		});
		nativeAd.loadAd();
	}

}
