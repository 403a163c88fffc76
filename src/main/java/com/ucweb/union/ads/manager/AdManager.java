/*
 * Holds the process-wide ad manager, which a static initializer builds once. The constructor
 * creates one dispatcher, store and event bus. It shares them with the config and with the banner,
 * interstitial and native controllers, and each controller gets its own factory. Ads call register
 * with their class and delegate, and the class name picks the controller that receives the
 * delegate. release releases all three controllers.
 */
package com.ucweb.union.ads.manager;

import com.ucweb.union.ads.Ad;
import com.ucweb.union.ads.BannerAdView;
import com.ucweb.union.ads.InterstitialAd;
import com.ucweb.union.ads.NativeAd;
import com.ucweb.union.ads.common.base.BaseComponent;
import com.ucweb.union.ads.common.event.EventBus;
import com.ucweb.union.ads.common.task.TaskRunner;
import com.ucweb.union.ads.mediation.AdDelegate;
import com.ucweb.union.ads.mediation.config.AdConfig;
import com.ucweb.union.ads.mediation.controller.BannerController;
import com.ucweb.union.ads.mediation.controller.InterstitialController;
import com.ucweb.union.ads.mediation.controller.NativeController;
import com.ucweb.union.ads.mediation.factory.BannerFactory;
import com.ucweb.union.ads.mediation.factory.FactoryRegistry;
import com.ucweb.union.ads.mediation.factory.InterstitialFactory;
import com.ucweb.union.ads.mediation.factory.NativeFactory;
import com.ucweb.union.base.dispatch.Dispatcher;
import com.ucweb.union.base.dispatch.DispatcherBuilder;
import com.ucweb.union.storage.Store;

import java.util.HashMap;
import java.util.Map;

public final class AdManager extends BaseComponent implements AdConfig.AdConfigListener {
    private static final AdManager instance;
    public final AdConfig config;
    public final BannerController bannerController;
    public final InterstitialController interstitialController;
    public final NativeController nativeController;
    private final Dispatcher executor;
    private final Store store;
    private final EventBus eventBus;

    private AdManager() {
        DispatcherBuilder builder = Dispatcher.builder();
        builder.enabled = false;
        executor = builder.build();
        store = new Store();
        eventBus = new EventBus(executor, store);
        // The static TaskRunner instance is created here on the same dispatcher, so it exists once
        // AdManager has been initialized.
        TaskRunner.instance = new TaskRunner(executor);
        new FactoryRegistry();
        // The config is given this manager, which implements AdConfigListener, along with the
        // shared dispatcher and event bus.
        config = new AdConfig(this, executor, eventBus);

        BannerFactory bannerFactory = new BannerFactory();
        bannerController = new BannerController(executor, eventBus, bannerFactory);

        InterstitialFactory interstitialFactory = new InterstitialFactory();
        interstitialController = new InterstitialController(executor, eventBus, interstitialFactory);

        NativeFactory nativeFactory = new NativeFactory();
        nativeController = new NativeController(executor, eventBus, nativeFactory);
    }

    public static AdManager getInstance() {
        return instance;
    }

    public final void register(Class<? extends Ad> adClass, AdDelegate delegate) {
        // The lookup uses the exact runtime class name, so only BannerAdView, InterstitialAd and
        // NativeAd themselves match a type.
        switch (AdType.fromClassName(adClass.getName())) {
            case BANNER:
                bannerController.register(delegate);
                break;
            case INTERSTITIAL:
                interstitialController.register(delegate);
                break;
            case NATIVE:
                nativeController.register(delegate);
                break;
        }
    }

    @Override
    public final void release() {
        bannerController.release();
        interstitialController.release();
        nativeController.release();
    }

    static {
        // The field is declared above this block, and Java runs static initializers in order, so
        // getInstance sees the built manager once class initialization finishes.
        instance = new AdManager();
    }

    // Maps an ad class name to its ad type
    enum AdType {
        /**
         * Each constant records its ad class's name when constructed.
         */
        BANNER(BannerAdView.class), INTERSTITIAL(InterstitialAd.class), NATIVE(NativeAd.class);

        private static final Map<String, AdType> byClassName = new HashMap<>();
        private final String className;

        static {
            // Enum constants are constructed before this static block runs, so values() already
            // holds all three when the map is filled.
            for (AdType type : values()) {
                byClassName.put(type.className, type);
            }
        }

        public static AdType fromClassName(String className) {
            return byClassName.get(className);
        }

        AdType(Class<? extends Ad> adClass) {
            this.className = adClass.getName();
        }
    }
}
