// Stand-in for the Facebook Audience Network SDK's InterstitialAd: no ad service runs here, so every load answers "no ad".
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
	private final String placementId;
	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		Log.d("FacebookAds", "InterstitialAd " + placementId + ": no ad");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Read when delivered, so nothing is reported after destroy().
				if (listener != null) {
					listener.onError(InterstitialAd.this, new AdError(1001, "no ad"));
				}
			}
		});
	}

	public void show() {
	}

	public void destroy() {
		listener = null;
	}
}
