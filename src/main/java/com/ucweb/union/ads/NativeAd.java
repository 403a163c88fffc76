/*
 * Creates a native ad that registers its delegate with AdManager when constructed and receives a
 * NativeController through it. loadAd needs a listener. It stores the request and asks the
 * controller to load under this ad's key. Assets and view registration are then fetched from the
 * same controller by that key. A missing request or controller is reported to the listener on the
 * UI thread as error 1002.
 */
package com.ucweb.union.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.ucweb.union.ads.manager.AdManager;
import com.ucweb.union.ads.mediation.AdDelegate;
import com.ucweb.union.ads.mediation.controller.NativeController;
import com.ucweb.union.base.component.UiThread;

import java.util.UUID;

public class NativeAd implements Ad {
    final String adKey;
    final Context context;
    NativeController controller;
    AdListener listener;
    AdRequest request;

    private final AdDelegate delegate = new NativeAdDelegate(this);

    public NativeAd(Context context) {
        // "N/" plus a random UUID keeps each key distinct per instance and apart from the "I/"
        // keys of interstitial ads.
        adKey = "N/" + UUID.randomUUID();
        this.context = context;
        AdManager.getInstance().register(getClass(), delegate);
    }

    @Override
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd(final AdRequest request) {
        if (listener == null) {
            Log.e("Native", "AdListener should not be null");
            return;
        }

        if ((request == null) || (controller == null)) {
            // Posting makes the error callback run on the UI thread, after loadAd has already
            // returned.
            UiThread.post(new Runnable() {
                @Override
                public final void run() {
                    listener.onAdError(NativeAd.this, new AdError(1002, "Ad[" + adKey + "]Invalid request/controller"));
                }
            });
            return;
        }
        this.request = request;
        controller.load(adKey);
    }

    public String getId() {
        return adKey;
    }

    public NativeAdAssets getNativeAdAssets() {
        // Assets are looked up by this ad's key; controller is null until the delegate has been
        // given one.
        return controller.getAssets(adKey);
    }

    public void registerViewForInteraction(ViewGroup parent, View... clickableViews) {
        controller.registerView(adKey, parent, clickableViews);
    }
}
