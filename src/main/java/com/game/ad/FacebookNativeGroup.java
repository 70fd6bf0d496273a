package com.game.ad;

/**
 * Group for ad type 5. setAllAdsInGroup adds no units here, so adArray stays as the base class
 * leaves it.
 */
public class FacebookNativeGroup extends AdGroup {

    public FacebookNativeGroup(){
        adType = AdConstant.TYPE_FACEBOOK_NATIVE;
        groupNum = 1;
        setAllAdsInGroup();
    }

    @Override
    protected void setAllAdsInGroup() {

    }

}
