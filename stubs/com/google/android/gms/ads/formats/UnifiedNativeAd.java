// Stand-in for the AdMob SDK's UnifiedNativeAd (an ad service, not rebuilt here): a native ad with
// a headline, as the stand-in AdLoader makes it.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    private final String headline;

    /**
     * In the SDK this class is abstract.
     */
    public UnifiedNativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
