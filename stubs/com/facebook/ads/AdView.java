// Stand-in for the Facebook Audience Network SDK's banner AdView: an empty view that nothing loads into.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}

	public void destroy() {
	}
}
