/*
 * Wraps one AdMob interstitial unit in the shared AdBase life cycle. The constructor binds the
 * unit ID and one listener. loadAd sets the LOADING state and requests an ad, and showAd shows it
 * only if the SDK reports it loaded. Each SDK callback updates adState and then calls the matching
 * AdBase hook, so the state moves from LOADING to LOAD_SUCCEED or LOAD_FAIL, then to SHOWING and
 * CLOSED.
 */
package com.game.ad;

import android.util.Log;

import com.game.blockslidergame.AppActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

public class AdmobInterstitial extends AdBase {
    private InterstitialAd mInterstitialAd;

    private final String TAG = "=== AdmobInterstitial";
    private AdmobInterstitial() {

    }

    public AdmobInterstitial(AppActivity act, int adPosition, String adID, String name, int priority) {
        super(act, adPosition, name, adID);
        adType = AdConstant.TYPE_ADMOB_INTERSTITIAL;
        this.priority = priority;
        mInterstitialAd = new InterstitialAd(act);
        mInterstitialAd.setAdUnitId(adID);
        // One listener serves every later load and show of this same InterstitialAd object, so it
        // is bound once here and not per request.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                adState = AdConstant.STATE_CLOSED;
                onClose();

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                adState = AdConstant.STATE_LOAD_FAIL;
                onLoadFailed();
            }

            @Override
            public void onAdLeftApplication() {
                // 用户点击自动退出应用
                onclick();
            }


            @Override
            public void onAdLoaded() {
                adState = AdConstant.STATE_LOAD_SUCCEED;
                onLoadSuccess();
            }

            @Override
            public void onAdOpened() {
                // 打开插页广告
                onOpen();
                // The state is set after onOpen, so onOpen still sees the previous state;
                // FacebookInterstitial does the reverse.
                adState = AdConstant.STATE_SHOWING;
            }
        });

    }


    @Override
    public void loadAd() {
        super.loadAd();
        adState = AdConstant.STATE_LOADING;

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void showAd() {
        super.showAd();
        // When the ad is not loaded, nothing is shown and adState is left unchanged; only a debug
        // line is logged.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d(TAG, "showAd: The interstitial wasn\'t loaded yet.");
        }
    }
}
