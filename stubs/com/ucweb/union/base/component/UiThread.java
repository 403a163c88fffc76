// Stand-in for the UC Union Ads SDK's UiThread: posts work onto the main thread.
package com.ucweb.union.base.component;

import android.os.Handler;
import android.os.Looper;

public class UiThread {
	public static void post(Runnable task) {
		new Handler(Looper.getMainLooper()).post(task);
	}
}
