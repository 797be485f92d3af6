package top.myname.meaning.your.name.facts.splashExit;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Puts a Mobile Ads banner into its container once the banner has loaded.
 */
public class AdMobBannerListener extends AdListener {

    private final FrameLayout container;
    private final AdView adView;

    public AdMobBannerListener(FrameLayout container, AdView adView) {
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        container.addView(adView);
    }
}
