// Stand-in for the UC Union Ads SDK's NativeController: nothing loads, so every ad's assets are empty.
package com.ucweb.union.ads.mediation.controller;

import android.view.View;
import android.view.ViewGroup;

import com.ucweb.union.ads.NativeAdAssets;
import com.ucweb.union.ads.common.event.EventBus;
import com.ucweb.union.ads.mediation.factory.NativeFactory;
import com.ucweb.union.base.data.OptionMap;
import com.ucweb.union.base.dispatch.Dispatcher;

public class NativeController extends AdController {
	public NativeController(Dispatcher dispatcher, EventBus eventBus, NativeFactory factory) {
		super(dispatcher, eventBus, factory);
	}

	public NativeAdAssets getAssets(String adKey) {
		return new NativeAdAssets(new OptionMap());
	}

	public void registerView(String adKey, ViewGroup parent, View... clickableViews) {
	}
}
