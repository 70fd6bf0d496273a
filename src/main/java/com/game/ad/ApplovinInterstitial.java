/*
 * Wraps one AppLovin interstitial zone in the AdBase life cycle. The constructor creates one
 * interstitial dialog, and loadAd marks the ad as loading and asks the SDK's ad service for the
 * next ad of the zone in adUnitId. When an ad arrives it is kept in loadedAd, and display, click
 * and video listeners are bound to the dialog, which showAd later uses to render that stored ad.
 * Display and hide events map to onOpen and onClose, clicks map to onclick, and load failures map
 * to onLoadFailed.
 */
package com.game.ad;

import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.game.blockslidergame.AppActivity;

public class ApplovinInterstitial extends AdBase {
    private static final String TAG = "===ApplovinInters..";
    /**
     * Holds the last ad received from the service; showAd renders this one, so it stays null until
     * the first adReceived.
     */
    private AppLovinAd loadedAd;
    private AppLovinInterstitialAdDialog interstitialAd;
    private ApplovinInterstitial(){

    }

    public ApplovinInterstitial(AppActivity act, int adPosition, String adID, String name, int priority) {
        super(act, adPosition, name, adID);
        adType = 4;
        this.priority = priority;
        interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance( act ), act);
    }

    @Override
    public void loadAd() {
        super.loadAd();
        adState = AdConstant.STATE_LOADING;
        // Here adUnitId is a zone ID. The request goes through the SDK instance for the
        // application context, while the constructor uses the activity.
        AppLovinSdk.getInstance( appActivity.getApplicationContext() ).getAdService() .loadNextAdForZoneId(adUnitId, new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived(final AppLovinAd ad)
            {
                Log.d(TAG, "adReceived: ");
                // onLoadSuccess runs before loadedAd is assigned, so anything reacting to it
                // synchronously sees the previous loadedAd.
                onLoadSuccess();
                loadedAd = ad;
                // The listeners are set again on every successful load, replacing those from the
                // previous load on the same dialog.
                interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd appLovinAd) {
                        onOpen();
                    }

                    @Override
                    public void adHidden(AppLovinAd appLovinAd) {
                        onClose();
                    }
                });
                interstitialAd.setAdClickListener(new AppLovinAdClickListener() {
                    @Override
                    public void adClicked(AppLovinAd appLovinAd) {
                        onclick();
                    }
                });
                interstitialAd.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener() {
                    @Override
                    public void videoPlaybackBegan(AppLovinAd appLovinAd) {

                    }

                    @Override
                    public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {

                    }
                });
            }

            @Override
            public void failedToReceiveAd(int errorCode)
            {
                Log.d(TAG, "failedToReceiveAd: "+errorCode);
                onLoadFailed();
            }
        } );

    }

    @Override
    public void showAd() {
        super.showAd();
        if(interstitialAd!=null) {
            interstitialAd.showAndRender(loadedAd);
        }
    }
}
