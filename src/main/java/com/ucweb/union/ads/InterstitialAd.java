/*
 * Creates an interstitial ad and registers its delegate with the shared AdManager, which can then
 * hand a controller back through that delegate. loadAd needs a listener. It then stores the
 * request and asks the controller to load under this ad's key, and show forwards to the same
 * controller by that key. A missing request or controller is reported to the listener on the UI
 * thread as error 1002.
 */
package com.ucweb.union.ads;

import android.content.Context;
import android.util.Log;

import com.ucweb.union.ads.manager.AdManager;
import com.ucweb.union.ads.mediation.AdDelegate;
import com.ucweb.union.ads.mediation.controller.InterstitialController;
import com.ucweb.union.base.component.UiThread;

import java.util.UUID;

public class InterstitialAd implements Ad {
    final String adKey;
    final Context context;
    InterstitialController controller;
    AdListener listener;
    AdRequest request;

    private final AdDelegate delegate = new InterstitialAdDelegate(this);

    public InterstitialAd(Context context) {
        // The "I/" prefix plus a random UUID gives each instance its own key, which the controller
        // uses to tell ads apart.
        adKey = "I/" + UUID.randomUUID();
        this.context = context;
        // Until the delegate is handed an InterstitialController, controller stays null and loadAd
        // reports error 1002.
        AdManager.getInstance().register(getClass(), delegate);
    }

    @Override
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd(final AdRequest request) {
        // With no listener nothing could receive the outcome, so the call only logs and returns.
        if (listener == null) {
            Log.e("Interstitial", "AdListener should not be null");
            return;
        }

        if ((request == null) || (controller == null)) {
            UiThread.post(new Runnable() {
                @Override
                public final void run() {
                    listener.onAdError(InterstitialAd.this, new AdError(1002, "Ad[" + adKey + "]Invalid request/controller"));
                }
            });
            return;
        }
        // The request must be stored before loading, because the delegate's placementId and
        // requestOptions read it.
        this.request = request;
        controller.load(adKey);
    }

    public void show() {
        controller.show(adKey);
    }
}
