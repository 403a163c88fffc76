// Stand-in for the Facebook Audience Network SDK's NativeAd: no ad service runs here, so every load answers "no ad" and no asset is ever set.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * Unlike the real SDK, which fetches ads, loadAd only posts onError on the main looper, and the
 * view and image calls do nothing.
 */
public class NativeAd implements Ad {
	private final String placementId;
	private AdListener listener;

	public NativeAd(Context context, String placementId) {
		this.placementId = placementId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		Log.d("FacebookAds", "NativeAd " + placementId + ": no ad");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onError(NativeAd.this, new AdError(1001, "no ad"));
				}
			}
		});
	}

	public void unregisterView() {
	}

	public void destroy() {
		listener = null;
	}

	public String getAdTitle() {
		return null;
	}

	public String getAdSocialContext() {
		return null;
	}

	public String getAdBody() {
		return null;
	}

	public String getAdCallToAction() {
		return null;
	}

	public Image getAdIcon() {
		return null;
	}

	public Image getAdCoverImage() {
		return null;
	}

	public void registerViewForInteraction(View view) {
	}

	public void registerViewForInteraction(View view, List<View> clickableViews) {
	}

	public static void downloadAndDisplayImage(Image image, ImageView imageView) {
	}

	public static class Image {
	}
}
