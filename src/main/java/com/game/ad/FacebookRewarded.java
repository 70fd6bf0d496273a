/*
 * Wraps one Facebook RewardedVideoAd as an AdBase. The constructor creates the SDK ad and a
 * listener that maps SDK callbacks to adState changes and to the base load, click, open, close and
 * reward hooks. loadAd asks the SDK for an ad only when the Facebook app is installed and no load
 * is already in flight. showAd calls the SDK show only for an ad the SDK reports as loaded.
 */
package com.game.ad;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.game.blockslidergame.AppActivity;

import device.DeviceInfo;

public class FacebookRewarded extends AdBase {
    private final String TAG = "=== FacebookRewarded..";
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Reset on each successful load and set on video completion, so onRewardClose gets true only
     * when the video finished after the latest load.
     */
    private boolean isFinish = false;
    private FacebookRewarded(){

    }
    public FacebookRewarded(AppActivity appActivity, int adPosition, String publisherId, String publisherIdName, int priority) {
        // The base constructor takes the id name before the id, which is the reverse of this
        // constructor's own parameter order.
        super(appActivity, adPosition, publisherIdName, publisherId);
        adType = AdConstant.TYPE_FACEBOOK_REWARDED;
        this.priority = priority;
        rewardedVideoAd = new RewardedVideoAd(appActivity, publisherId);
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                Log.e(TAG, "Rewarded video ad failed to load: " + error.getErrorMessage());
                adState = AdConstant.STATE_LOAD_FAIL;
                FacebookRewarded.this.onLoadFailed();
                
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
                adState = AdConstant.STATE_LOAD_SUCCEED;
                isFinish = false;
                FacebookRewarded.this.onLoadSuccess();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Rewarded video ad clicked!");
                FacebookRewarded.this.onclick();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Rewarded video ad impression logged!");
                FacebookRewarded.this.onOpen();
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.d(TAG, "Rewarded video completed!");
                isFinish = true;
            }

            @Override
            public void onRewardedVideoClosed() {
                Log.d(TAG, "Rewarded video ad closed!");
                // onClose runs first, then onRewardClose receives isFinish as it stands when the
                // ad closes.
                FacebookRewarded.this.onClose();
                FacebookRewarded.this.onRewardClose(isFinish);
            }
        });
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
    }




    @Override
    public void loadAd() {
        // Facebook ads are only requested when the Facebook app is installed
        if (!DeviceInfo.getInstance().isPackageInstalled(appActivity, "com.facebook.katana")) {
            onLoadFailed();
            return;
        }
        try {
            // While a request is in flight, repeated calls are skipped. After a success or a
            // failure, a new request goes ahead.
            if(adState != AdConstant.STATE_LOADING){
                super.loadAd();
                // Set before the SDK request, so the listener's later success or failure state
                // replaces it.
                adState = AdConstant.STATE_LOADING;
                rewardedVideoAd.loadAd();
            }
        }catch (Exception e){
            onLoadFailed();
        }
    }

    @Override
    public void showAd() {
        // The base showAd runs whether or not an ad is loaded.
        super.showAd();
        if(rewardedVideoAd != null && rewardedVideoAd.isAdLoaded())
            rewardedVideoAd.show();
    }
}
