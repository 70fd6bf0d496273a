// Stand-in for Google Mobile Ads' banner size: an adaptive banner keeps the width it is asked for
// and takes the standard banner height.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Height fixed at 50; the real adaptive height varies with width.
        return new AdSize(widthDp, 50);
    }
}
