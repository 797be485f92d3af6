// Stand-in for the Audience Network ad SDK, which is not served: the members this app calls,
// with no ad service behind them.
// The banner is a plain coloured view of the size's height; loadAd() reports later on the main
// thread: an error for an empty placement id, else a load.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {

    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setBackgroundColor(Color.rgb(0x42, 0x67, 0xB2));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (adSize.height * context.getResources().getDisplayMetrics().density)));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) listener.onError(this, new AdError("No placement id"));
            else listener.onAdLoaded(this);
        });
    }
}
