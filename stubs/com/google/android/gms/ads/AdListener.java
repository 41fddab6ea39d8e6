// Stand-in for the AdMob SDK's AdListener (an ad service, not rebuilt here): an empty base that
// the app's listeners override.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
