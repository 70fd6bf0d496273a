// Stand-in for Google Mobile Ads' rewarded ad: every load fills; showing a loaded ad reports
// opened, the reward earned, then closed, each later on the main looper.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Always fills here; a real load may call onRewardedAdFailedToLoad instead.
     */
    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        handler.post(() -> {
            loaded = true;
            callback.onRewardedAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, final RewardedAdCallback callback) {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(() -> {
            callback.onRewardedAdOpened();
            handler.post(() -> {
                callback.onUserEarnedReward(new RewardItem());
                handler.post(callback::onRewardedAdClosed);
            });
        });
    }
}
