// Stand-in for the Audience Network ad SDK, which is not served: the members this app calls,
// with no ad service behind them.
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
