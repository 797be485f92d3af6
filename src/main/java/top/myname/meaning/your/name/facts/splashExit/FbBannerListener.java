package top.myname.meaning.your.name.facts.splashExit;

import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

/**
 * Puts an Audience Network banner into its container once the banner has loaded.
 */
public class FbBannerListener implements AdListener {

    private final FrameLayout container;
    private final AdView adView;

    public FbBannerListener(FrameLayout container, AdView adView) {
        this.container = container;
        this.adView = adView;
    }

    public void onAdLoaded(Ad ad) {
        container.addView(adView);
    }

    public void onError(Ad ad, AdError adError) {
    }
}
