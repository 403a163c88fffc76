// Stand-in for the Facebook Audience Network SDK's banner AdView: an empty view group that nothing loads into.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}

	public void destroy() {
	}
}
