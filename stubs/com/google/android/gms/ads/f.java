// Stand-in for the ad SDK's interstitial ad; ads are not rebuilt here. A request loads one, and
// showing it closes it at once, as it has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class f {

    boolean loaded;
    AdListener listener;

    public f(Context context) {
    }

    /** Takes the ad unit id; there is no ad server to send it to. */
    public void a(String unitId) {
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
