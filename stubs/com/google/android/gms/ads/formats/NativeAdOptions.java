// Stand-in for the AdMob SDK's NativeAdOptions (an ad service, not rebuilt here): no options.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
