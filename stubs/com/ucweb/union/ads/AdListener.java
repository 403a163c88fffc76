// Stand-in for the UC Union Ads SDK's AdListener: the ad's lifecycle callbacks.
package com.ucweb.union.ads;

public interface AdListener {
	void onAdLoaded(Ad ad);

	void onAdShowed(Ad ad);

	void onAdError(Ad ad, AdError error);

	void onAdClosed(Ad ad);

	void onAdClicked(Ad ad);
}
