// Stand-in for the AdMob SDK's InterstitialAd (an ad service, not rebuilt here). No network: a
// load for a non-empty unit id succeeds at once, one for an empty id fails. show() writes one log
// line, tag "Ads", and leaves the ad unloaded until its next load.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId = "";
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignores adRequest, unlike the SDK, which sends it.
     */
    public void loadAd(AdRequest adRequest) {
        loaded = !adUnitId.isEmpty();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i("Ads", "AdMob interstitial " + adUnitId);
        loaded = false;
    }
}
