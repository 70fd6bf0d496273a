// Stand-in for AppLovin's interstitial dialog: showing an ad reports displayed, then hidden, each
// later on the main looper.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdClickListener clickListener;
    private AppLovinAdVideoPlaybackListener playbackListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        playbackListener = listener;
    }

    /**
     * This stub renders nothing and never calls the click or playback listeners, which AppLovin
     * calls on clicks and video playback.
     */
    public void showAndRender(final AppLovinAd ad) {
        if (ad == null || displayListener == null) {
            return;
        }
        handler.post(() -> {
            displayListener.adDisplayed(ad);
            handler.post(() -> displayListener.adHidden(ad));
        });
    }
}
