// Stand-in for the UC Union Ads SDK's EventBus: nothing is published on it here.
package com.ucweb.union.ads.common.event;

import com.ucweb.union.base.dispatch.Dispatcher;
import com.ucweb.union.storage.Store;

public class EventBus {
	public EventBus(Dispatcher dispatcher, Store store) {
	}
}
