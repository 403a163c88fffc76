// Stand-in for the UC Union Ads SDK's logging helper: logs the formatted message under the given tag.
package com.ucweb.union.ads;

import android.util.Log;

public class AdLog {
	public static void log(String tag, String format, Object... args) {
		Log.d(tag, String.format(format, args));
	}
}
