// Stand-in for the Audience Network ad SDK, which is not served: the members this app calls,
// with no ad service behind them.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
