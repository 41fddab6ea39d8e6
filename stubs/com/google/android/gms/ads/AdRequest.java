// Stand-in for the AdMob SDK's AdRequest (an ad service, not rebuilt here): only the members this
// app calls. A request carries nothing; the stand-in ads decide by their unit id alone.
package com.google.android.gms.ads;

import android.location.Location;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        /**
         * Drops location; the SDK's builder keeps it.
         */
        public Builder setLocation(Location location) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
