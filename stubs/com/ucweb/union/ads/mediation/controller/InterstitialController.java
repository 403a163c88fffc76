// Stand-in for the UC Union Ads SDK's InterstitialController: nothing loads, so show() has nothing to show.
package com.ucweb.union.ads.mediation.controller;

import com.ucweb.union.ads.common.event.EventBus;
import com.ucweb.union.ads.mediation.factory.InterstitialFactory;
import com.ucweb.union.base.dispatch.Dispatcher;

public class InterstitialController extends AdController {
	public InterstitialController(Dispatcher dispatcher, EventBus eventBus, InterstitialFactory factory) {
		super(dispatcher, eventBus, factory);
	}

	public void show(String adKey) {
	}
}
