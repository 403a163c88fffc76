// Stand-in for the UC Union Ads SDK's AdDelegate: how a controller reaches the ad it serves.
package com.ucweb.union.ads.mediation;

import android.content.Context;

import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.mediation.controller.AdController;
import com.ucweb.union.base.data.OptionMap;

public interface AdDelegate {
	void controller(AdController controller);

	String adId();

	String placementId();

	OptionMap requestOptions();

	Context context();

	void onAdLoaded();

	void onAdShowed();

	void onAdClosed();

	void onAdClicked();

	void onAdError(AdError error);
}
