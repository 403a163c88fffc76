/*
 * Starts the ad SDK. Every call starts the banner, interstitial and native controllers. Only on
 * first setup does it register the shared AdConfig with its dispatcher, store the context and app
 * key, add the core, storage, mediation and empty modules, and post a dispatch task for the
 * config. The class cannot be instantiated.
 */
package com.ucweb.union.ads;

import android.content.Context;

import com.ucweb.union.ads.manager.AdManager;
import com.ucweb.union.ads.mediation.config.AdConfig;
import com.ucweb.union.ads.mediation.config.MediationModule;
import com.ucweb.union.ads.noop.EmptyAdModule;
import com.ucweb.union.base.dispatch.task.DispatchTask;
import com.ucweb.union.base.module.CoreModule;
import com.ucweb.union.base.module.Module;
import com.ucweb.union.storage.module.StorageModule;

import java.util.Collections;

public final class UnionAdsSdk {
    private UnionAdsSdk() {
    }

    public static void start(Context context, String appKey) {
        AdManager manager = AdManager.getInstance();
        // The controllers start before the setup check, so they are started again even when setup
        // is skipped.
        manager.bannerController.start();
        manager.interstitialController.start();
        manager.nativeController.start();

        AdConfig config = manager.config;
        Module[] modules = {new CoreModule(), new StorageModule(), new MediationModule(), new EmptyAdModule()};

        // Setup runs once: skipped when the stored flag (key 2) is set or the config is already registered
        if (AdConfig.settings.prefs.get(2, false) || config.dispatcher.isRegistered(config)) {
            return;
        }

        config.dispatcher.register(config);
        config.context = context;
        // The app key is saved in the settings prefs under key 1.
        AdConfig.settings.prefs.put(1, appKey);
        Collections.addAll(config.modules, modules);

        // The task is posted last, after the context, app key and modules have been set on the
        // config.
        DispatchTask task = new DispatchTask(config, 1, 0);
        config.dispatcher.post(task);
    }
}
