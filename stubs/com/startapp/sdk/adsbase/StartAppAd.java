// Stand-in for StartApp's SDK (an ad service that no registry here serves): showAd writes one log
// line, tag "Ads", in place of an interstitial.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("Ads", "StartApp interstitial");
    }
}
