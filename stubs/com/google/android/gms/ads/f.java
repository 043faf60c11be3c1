// Stand-in for the ad SDK's interstitial ad; ads are not rebuilt here. A request loads one, and
// showing it closes it at once, as it has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class f {

    String unitId;
    boolean loaded;
    AdListener listener;

    public f(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** Loads an ad. */
    public void a(b_2 request) {
        loaded = true;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the ad, which closes at once. */
    public void b() {
        loaded = false;
        listener.c();
    }
}
