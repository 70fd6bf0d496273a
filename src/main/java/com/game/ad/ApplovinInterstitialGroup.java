package com.game.ad;

/**
 * This group uses adType 7, though its units would report 4. It is created with no units.
 */
public class ApplovinInterstitialGroup extends AdGroup{


    public ApplovinInterstitialGroup() {
        adType = 7;
        groupNum = 1;
        setAllAdsInGroup();
    }


    @Override
    protected void setAllAdsInGroup() {
    }

}
