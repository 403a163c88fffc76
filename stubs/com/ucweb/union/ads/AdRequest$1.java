// Stand-in for the UC Union Ads SDK's logging helper AdRequest$1: logs the formatted message under the given tag.
package com.ucweb.union.ads;

import android.util.Log;

public class AdRequest$1 {
	public static void log(String tag, String format, Object... args) {
		Log.d(tag, String.format(format, args));
	}
}
