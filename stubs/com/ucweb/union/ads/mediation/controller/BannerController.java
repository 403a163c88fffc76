// Stand-in for the UC Union Ads SDK's BannerController.
package com.ucweb.union.ads.mediation.controller;

import com.ucweb.union.ads.common.event.EventBus;
import com.ucweb.union.ads.mediation.factory.BannerFactory;
import com.ucweb.union.base.dispatch.Dispatcher;

public class BannerController extends AdController {
	public BannerController(Dispatcher dispatcher, EventBus eventBus, BannerFactory factory) {
		super(dispatcher, eventBus, factory);
	}
}
