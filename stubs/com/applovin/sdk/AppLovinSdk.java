// Stand-in for the AppLovin SDK's AppLovinSdk: initialising only logs.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
	public static void initializeSdk(Context context) {
		Log.d("AppLovin", "initializeSdk");
	}
}
