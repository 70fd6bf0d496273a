/*
 * Wraps one AdMob rewarded-video unit in the AdBase life cycle. loadAd skips the request while a
 * load is running, while an ad is showing, while a loaded ad is waiting, or when the SDK already
 * holds a loaded ad. Otherwise it issues a request whose callback reports success or failure to
 * AdBase. showAd attaches a fresh display callback on each show. The reward callback sets
 * isFinish, and on close the RewardedAd is replaced and isFinish is passed to onRewardClose.
 */
package com.game.ad;

import android.util.Log;

import com.game.blockslidergame.AppActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdmobRewardVideo extends AdBase {
    private final String TAG = "=== AdmobRewar";
    private RewardedAd rewardedAd;
    /**
     * Becomes true once the user earns the reward during the current show. It is cleared on each
     * successful load and read when the ad closes.
     */
    private boolean isFinish = false;
    private AdmobRewardVideo(){

    }

    public AdmobRewardVideo(AppActivity act, int adPosition, String adID, String name, int priority) {
        super(act, adPosition, name, adID);
        adType = AdConstant.TYPE_ADMOB_REWARDVIDEO;
        this.priority = priority;
        rewardedAd = new RewardedAd(act, adID);

    }

    @Override
    public void loadAd() {
        // Keeps a second request from starting while one is in flight or while a ready ad is still
        // unused.
        if(adState == AdConstant.STATE_LOADING || adState == AdConstant.STATE_SHOWING || adState == AdConstant.STATE_LOAD_SUCCEED){
            return;
        }
        // Also checks the SDK's own loaded flag, because adState can differ from it; for example,
        // onRewardedVideoAdLoaded in this class does not assign adState.
        if (rewardedAd.isLoaded()) {
            return;
        }
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            // Called when the rewarded ad has failed to load.
            @Override
            public  void onRewardedAdFailedToLoad( int errorCode){
                onRewardedVideoAdFailedToLoad(errorCode);
            }


            // Called when the rewarded ad has loaded.
            @Override
            public  void onRewardedAdLoaded(){
                onRewardedVideoAdLoaded();
            }
        };
        AdRequest adRequest = new AdRequest.Builder().build();
        rewardedAd.loadAd(adRequest, adLoadCallback);
        super.loadAd();
        adState = AdConstant.STATE_LOADING;
    }

    @Override
    public void showAd() {
        super.showAd();
        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                    onRewardedVideoAdOpened();
                }

                 @Override
                 public void onRewardedAdClosed() {
                    onRewardedVideoAdClosed();
                 }

                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // User earned reward.
                    onRewarded(reward);
                }

                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                    // Ad failed to display.
                    Log.d(TAG, "onRewardedAdFailedToShow: errorCode = " + errorCode);
                }
            };
            // Shows against the activity held by AdBase, with a callback created for this show
            // only.
            rewardedAd.show( appActivity, adCallback);
        } else {
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
        }
    }

    public void onRewardedVideoAdOpened() {
        onOpen();
    }

    public void onRewardedVideoAdClosed() {
        // A RewardedAd object serves one show, so a fresh one with the same unit ID takes its
        // place before the next loadAd. onRewardClose then receives whether the reward was earned.
        rewardedAd = new RewardedAd(appActivity, adUnitId);
        onClose();
        onRewardClose(isFinish);
    }

    public void onRewarded(RewardItem rewardItem) {
        isFinish = true;
    }

    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Log.d(TAG, "onRewardedVideoAdFailedToLoad: var = " + errorCode);
        onLoadFailed();
    }

    public void onRewardedVideoAdLoaded() {
        // Reset on each load so that every new show starts as not rewarded.
        isFinish = false;
        onLoadSuccess();
    }
}
