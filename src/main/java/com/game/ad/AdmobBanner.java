/*
 * One adaptive AdView anchored to the bottom of the activity's frame layout, created hidden in the
 * constructor. loadAd sends a fresh request, and the listener marks the ad loaded and forwards SDK
 * events to the AdBase hooks, while showAd and hide only toggle the view's visibility.
 */
package com.game.ad;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.RelativeLayout;

import com.game.blockslidergame.AppActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdmobBanner extends AdBase {
    private AdView adView;
    private final String TAG = "AdmobBanner";

    public AdmobBanner() {
    }

    public AdmobBanner(AppActivity appActivity, int adPosition, String adUnitId, String adName, int priority) {
        super(appActivity, adPosition, adName, adUnitId);
        adType = AdConstant.TYPE_ADMOB_BANNER;
        this.priority = priority;
        adView = new AdView(appActivity);
        adView.setAdSize(getAdSize());
        adView.setAdUnitId(adUnitId);
        // Transparent and invisible until showAd, so a loaded banner stays hidden until AdSDK
        // picks it.
        adView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        adView.setVisibility(View.INVISIBLE);

        RelativeLayout relativeLayout = new RelativeLayout(appActivity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout.addView(adView, layoutParams);
        // Each banner adds its own layout to the frame, so the six banners of AdmobBannerGroup
        // share the same bottom spot and only visibility tells them apart.
        appActivity.getFrameLayOut().addView(relativeLayout);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                onClose();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                onLoadFailed();
            }

            @Override
            public void onAdLeftApplication() {
                onclick();
            }

            @Override
            public void onAdLoaded() {
                // The state is set before onLoadSuccess so the handler sees this banner as loaded.
                adState = AdConstant.STATE_LOAD_SUCCEED;
                onLoadSuccess();
            }

            @Override
            public void onAdOpened() {
                onOpen();
            }
        });
    }

    /**
     * Width in dp is the pixel width over density: 1080 px at density 3.0 gives 360, cast down to
     * an int.
     */
    private AdSize getAdSize() {
        Display display = appActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(appActivity, adWidth);
    }

    @Override
    public void hide() {
        adView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void loadAd() {
        super.loadAd();
        // Each call sends a new request on the same view.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @Override
    public void showAd() {
        super.showAd();
        adView.setVisibility(View.VISIBLE);
    }
}
