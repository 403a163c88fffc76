// Stand-in for the UC Union Ads SDK's BannerAdView: an empty frame; no ad service runs here, so every load answers "no ad".
package com.ucweb.union.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.ucweb.union.base.component.UiThread;

public class BannerAdView extends FrameLayout implements Ad {
	private AdListener listener;

	public BannerAdView(Context context) {
		super(context);
	}

	@Override
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	@Override
	public void loadAd(AdRequest request) {
		Log.d("UnionAds", "BannerAdView " + (request == null ? null : request.options.get(101, null)) + ": no ad");
		UiThread.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdError(BannerAdView.this, new AdError(1001, "no ad"));
				}
			}
		});
	}
}
