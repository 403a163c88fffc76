// Stand-in for the UC Union Ads SDK's AdConfig: holds the SDK settings, and sets the modules up when its dispatcher delivers task 1.
package com.ucweb.union.ads.mediation.config;

import android.content.Context;

import com.ucweb.union.ads.common.event.EventBus;
import com.ucweb.union.base.data.OptionMap;
import com.ucweb.union.base.dispatch.Dispatcher;
import com.ucweb.union.base.dispatch.task.DispatchTask;
import com.ucweb.union.base.module.Module;

import java.util.ArrayList;
import java.util.List;

public class AdConfig implements Dispatcher.Target {
	public static final Settings settings = new Settings();
	public final Dispatcher dispatcher;
	public final List<Module> modules = new ArrayList<Module>();
	public Context context;

	public AdConfig(AdConfigListener listener, Dispatcher dispatcher, EventBus eventBus) {
		this.dispatcher = dispatcher;
	}

	@Override
	public void onDispatch(DispatchTask task) {
		if (task.what != 1) {
			return;
		}
		for (Module module : modules) {
			module.init(context);
		}
		for (Module module : modules) {
			module.start();
		}
	}

	public static class Settings {
		public final OptionMap prefs = new OptionMap();
	}

	public interface AdConfigListener {
	}
}
