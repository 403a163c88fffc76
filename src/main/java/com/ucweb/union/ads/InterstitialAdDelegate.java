/*
 * Links an InterstitialAd to the mediation layer. A controller passes itself in through
 * controller, reads the ad's key, context and request options through the accessors, and reports
 * load, show, close, click and error events. Each event is forwarded unchanged to the owner's
 * listener. placementId and requestOptions read owner.request, so they depend on loadAd having
 * stored a request first.
 */
package com.ucweb.union.ads;

import android.content.Context;

import com.ucweb.union.ads.mediation.AdDelegate;
import com.ucweb.union.ads.mediation.controller.AdController;
import com.ucweb.union.ads.mediation.controller.InterstitialController;
import com.ucweb.union.base.data.OptionMap;
import com.unity3d.ads.android.UnityAds;

public class InterstitialAdDelegate implements AdDelegate {
    private InterstitialAd owner;

    InterstitialAdDelegate(InterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public final void controller(AdController controller) {
        // Only an InterstitialController is accepted; any other controller is logged and the owner
        // keeps whatever controller it already had.
        if (controller instanceof InterstitialController) {
            owner.controller = (InterstitialController) controller;
        } else {
            AdLog.log("Interstitial", "Ad[%s]Invalid controller[%s]", owner.adKey, controller.toString());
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
        // Each callback dereferences owner.listener directly, relying on loadAd having refused to
        // start a load without a listener.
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

    // Tells whether the Unity Ads SDK is on the classpath
    public static boolean isUnityAdsPresent() {
        try {
            // Naming the class literal forces the class to load, which throws NoClassDefFoundError
            // when the SDK is not packaged.
            return UnityAds.class.getName() != null;
        } catch (NoClassDefFoundError e) {
            return false;
        }
    }
}
