// Stand-in for the Audience Network ad SDK, which is not served: the members this app calls,
// with no ad service behind them.
// loadAd() reports later on the main thread: an error for an empty placement id, else a load.
// show() has no ad screen, so it reports the ad as displayed and at once dismissed.
// destroy() drops the listener, so a load still pending reports nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (placementId == null || placementId.isEmpty()) listener.onError(this, new AdError("No placement id"));
            else listener.onAdLoaded(this);
        });
    }

    public void destroy() {
        listener = null;
    }

    public void show() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
