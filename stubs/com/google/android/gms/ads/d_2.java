// Stand-in for the ad SDK's ad request builder; ads are not rebuilt here.
package com.google.android.gms.ads;

public class d_2 {

    /** Builds the request. */
    public b_2 a() {
        return new b_2();
    }
}
