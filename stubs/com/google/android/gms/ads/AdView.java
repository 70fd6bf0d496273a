// Stand-in for Google Mobile Ads' banner view: a real FrameLayout that keeps its size, unit id and
// listener; every load fills and reports onAdLoaded later, on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        // Always reports loaded; a real banner may report onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdLoaded());
    }
}
