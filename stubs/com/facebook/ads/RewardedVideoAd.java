// Stand-in for Facebook Audience Network's rewarded video (no ads are served here): every load
// fills; showing a loaded ad reports the impression, the completed video, then closed, each later
// on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load fills here; a real load can end in onError.
     */
    public void loadAd() {
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(() -> {
            listener.onLoggingImpression(this);
            handler.post(() -> {
                listener.onRewardedVideoCompleted();
                handler.post(listener::onRewardedVideoClosed);
            });
        });
    }
}
