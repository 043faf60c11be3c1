// Stand-in for the ad SDK's listener; ads are not rebuilt here.
package com.google.android.gms.ads;

public class AdListener {

    /** Called when an ad is closed. */
    public void c() {
    }
}
