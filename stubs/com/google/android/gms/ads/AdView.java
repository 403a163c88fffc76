// Stand-in for the Google Mobile Ads SDK's AdView: an empty view group, inflated from layouts; every load answers "no ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		Log.d("GoogleAds", "AdView: no ad");
	}
}
