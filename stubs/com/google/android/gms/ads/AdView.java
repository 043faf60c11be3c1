// Stand-in for the ad SDK's banner view; ads are not rebuilt here, so it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes an ad request; there is nothing to load. */
    public void a(b_2 request) {
    }
}
