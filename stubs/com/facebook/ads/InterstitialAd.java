// Stand-in for the Audience Network SDK's InterstitialAd (an ad service, not rebuilt here). No
// network: a load for a non-empty placement id succeeds at once, one for an empty id fails.
// show() writes one log line, tag "Ads", and leaves the ad unloaded until its next load.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final String placementId;
    private boolean loaded;

    /**
     * Ignores context, which the SDK's ad uses to show itself.
     */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = !placementId.isEmpty();
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("Ads", "Audience Network interstitial " + placementId);
        loaded = false;
    }
}
