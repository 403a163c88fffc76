// Stand-in for the AppLovin SDK's AppLovinInterstitialAd: no ad service runs here, so show() has "no ad" to show.
package com.applovin.adview;

import android.app.Activity;
import android.util.Log;

public class AppLovinInterstitialAd {
	public static void show(Activity activity) {
		Log.d("AppLovin", "AppLovinInterstitialAd: no ad");
	}
}
