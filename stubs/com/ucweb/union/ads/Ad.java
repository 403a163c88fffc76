// Stand-in for the UC Union Ads SDK's Ad: what every UC ad type offers.
package com.ucweb.union.ads;

public interface Ad {
	void setAdListener(AdListener listener);

	void loadAd(AdRequest request);
}
