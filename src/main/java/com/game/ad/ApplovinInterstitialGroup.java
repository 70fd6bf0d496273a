/*
 * Declares the AppLovin interstitial group with groupNum 1, but adds no ads of its own.
 */
package com.game.ad;

public class ApplovinInterstitialGroup extends AdGroup{


    public ApplovinInterstitialGroup() {
        adType = AdConstant.TYPE_APPLOVIN_INSTERSTITIAL;
        groupNum = 1;
        setAllAdsInGroup();
    }


    @Override
    protected void setAllAdsInGroup() {
    }

}
