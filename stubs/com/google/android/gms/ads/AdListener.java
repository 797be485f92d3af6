// Stand-in for the Mobile Ads SDK, which is not served: the members this app calls, with no ad
// service behind them.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
