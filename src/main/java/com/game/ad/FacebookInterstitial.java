/*
 * Wraps one Facebook interstitial placement in the AdBase life cycle. loadAd first asks DeviceInfo
 * whether a specific app package is installed and reports a load failure at once when it is not;
 * otherwise it marks the ad as loading and starts the SDK request. The listener bound in the
 * constructor sets adState before forwarding each event to the AdBase hooks. showAd only shows an
 * ad that the SDK reports as loaded.
 */
package com.game.ad;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.game.blockslidergame.AppActivity;

import device.DeviceInfo;

public class FacebookInterstitial extends AdBase {
    private InterstitialAd interstitialAd;

    private final String TAG = "=== FacebookInter..";

    private FacebookInterstitial() {

    }

    public FacebookInterstitial(AppActivity act, int adPosition, String adID, String name, int priority) {
        super(act, adPosition, name, adID);
        adType = AdConstant.TYPE_FACEBOOK_INSTERSTITIAL;
        this.priority = priority;
        interstitialAd = new InterstitialAd(act, adID);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
                // The state is set before onOpen, so onOpen already sees SHOWING.
                adState = AdConstant.STATE_SHOWING;
                onOpen();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
                adState = AdConstant.STATE_CLOSED;
                onClose();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, name + "Interstitial ad failed to load: " + adError.getErrorMessage());
                adState = AdConstant.STATE_LOAD_FAIL;
                onLoadFailed();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                adState = AdConstant.STATE_LOAD_SUCCEED;
                onLoadSuccess();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
                onclick();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

    }

    @Override
    public void loadAd() {
        // Without that package no SDK request is made and this class does not touch adState; only
        // onLoadFailed is called.
        if (!DeviceInfo.getInstance().isPackageInstalled(appActivity, "com.facebook.katana")) {
            onLoadFailed();
            return;
        }
        super.loadAd();
        adState = AdConstant.STATE_LOADING;
        interstitialAd.loadAd();
    }

    @Override
    public void showAd() {
        super.showAd();
        // The null and loaded checks turn a show call made before loading finishes into a no-op.
        if(interstitialAd!=null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }


}
