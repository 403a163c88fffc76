// Stand-in for the UC Union Ads SDK's AdController: keeps the ads registered with it; no ad service runs here, so every load answers "no ad".
package com.ucweb.union.ads.mediation.controller;

import android.util.Log;

import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.common.event.EventBus;
import com.ucweb.union.ads.mediation.AdDelegate;
import com.ucweb.union.base.component.UiThread;
import com.ucweb.union.base.dispatch.Dispatcher;

import java.util.HashMap;
import java.util.Map;

public abstract class AdController {
	private final Map<String, AdDelegate> delegates = new HashMap<String, AdDelegate>();

	protected AdController(Dispatcher dispatcher, EventBus eventBus, Object factory) {
	}

	public void start() {
	}

	public void release() {
		delegates.clear();
	}

	public void register(AdDelegate delegate) {
		delegates.put(delegate.adId(), delegate);
		delegate.controller(this);
	}

	public void load(String adKey) {
		final AdDelegate delegate = delegates.get(adKey);
		if (delegate == null) {
			return;
		}
		Log.d("UnionAds", getClass().getSimpleName() + " " + delegate.placementId() + ": no ad");
		UiThread.post(new Runnable() {
			@Override
			public void run() {
				delegate.onAdError(new AdError(1001, "no ad"));
			}
		});
	}
}
