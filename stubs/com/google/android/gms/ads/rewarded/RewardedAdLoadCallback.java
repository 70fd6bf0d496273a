// Stand-in for Google Mobile Ads' rewarded load callback.
package com.google.android.gms.ads.rewarded;

public interface RewardedAdLoadCallback {
    void onRewardedAdFailedToLoad(int errorCode);

    void onRewardedAdLoaded();
}
