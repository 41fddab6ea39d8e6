// Stand-in for the AdMob SDK's AdLoader (an ad service, not rebuilt here). No network: like the
// SDK, it answers later on the main thread. A load for a non-empty unit id hands the listener a
// native ad whose headline names the unit, then calls onAdLoaded; a load for an empty id calls
// onAdFailedToLoad(1).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    /**
     * Ignores adRequest; the SDK sends it with the load.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(this::deliver);
    }

    private void deliver() {
        if (adUnitId.isEmpty()) {
            adListener.onAdFailedToLoad(1);
            return;
        }
        nativeAdListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Native ad " + adUnitId));
        adListener.onAdLoaded();
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * Drops the options, which the SDK applies to its native ads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
