// Stand-in for the ad SDK's ad request; ads are not rebuilt here.
package com.google.android.gms.ads;

public class b_2 {
}
