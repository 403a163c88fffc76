/*
 * Links a NativeAd to the mediation layer. A controller passes itself in through controller, reads
 * the ad's key, context and request options through the accessors, and reports load, show, close,
 * click and error events. Each event goes unchanged to the owner's listener. placementId and
 * requestOptions read owner.request, so they need loadAd to have stored a request first.
 */
package com.ucweb.union.ads;

import android.content.Context;

import com.ucweb.union.ads.mediation.AdDelegate;
import com.ucweb.union.ads.mediation.controller.AdController;
import com.ucweb.union.ads.mediation.controller.NativeController;
import com.ucweb.union.base.data.OptionMap;
import com.vungle.publisher.FullScreenAdActivity;

public class NativeAdDelegate implements AdDelegate {
    private NativeAd owner;

    NativeAdDelegate(NativeAd owner) {
        this.owner = owner;
    }

    @Override
    public final void controller(AdController controller) {
        // Only a NativeController is accepted; any other controller is logged and the owner's
        // existing controller is kept.
        if (controller instanceof NativeController) {
            owner.controller = (NativeController) controller;
        } else {
            AdLog.log("Native", "Ad[%s]Invalid controller[%s]", owner.adKey, controller.toString());
        }
    }

    @Override
    public final String adId() {
        return owner.adKey;
    }

    @Override
    public final String placementId() {
        // The placement id is the request option under key 101, or null when that option is
        // absent.
        return owner.request.options.get(101, null);
    }

    @Override
    public final OptionMap requestOptions() {
        return owner.request.options;
    }

    @Override
    public final Context context() {
        return owner.context;
    }

    @Override
    public final void onAdLoaded() {
        // The listener is dereferenced directly, relying on loadAd having refused to run without
        // one.
        owner.listener.onAdLoaded(owner);
    }

    @Override
    public final void onAdShowed() {
        owner.listener.onAdShowed(owner);
    }

    @Override
    public final void onAdClosed() {
        owner.listener.onAdClosed(owner);
    }

    @Override
    public final void onAdClicked() {
        owner.listener.onAdClicked(owner);
    }

    @Override
    public final void onAdError(AdError error) {
        owner.listener.onAdError(owner, error);
    }

    // Tells whether the Vungle SDK is on the classpath
    public static boolean isVunglePresent() {
        try {
            // Naming the class literal forces loading, which throws NoClassDefFoundError when the
            // SDK is absent.
            return FullScreenAdActivity.class.getName() != null;
        } catch (NoClassDefFoundError e) {
            return false;
        }
    }
}
