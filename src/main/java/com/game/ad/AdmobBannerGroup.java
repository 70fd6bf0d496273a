/*
 * Builds the six AdMob banners for the banner position, each with its own unit id from string
 * resources and priorities 1 to 6.
 */
package com.game.ad;

import com.game.blockslidergame.AppActivity;
import com.game.blockslidergame.R;

public class AdmobBannerGroup extends AdGroup {

    public AdmobBannerGroup() {
        adType = AdConstant.TYPE_ADMOB_BANNER;
        groupNum = 1;
        // Runs after adType and groupNum are set, so the ads are created during construction.
        setAllAdsInGroup();
    }

    @Override
    protected void setAllAdsInGroup() {
        // Since getAdForMaxPriority treats every banner as a candidate whatever its state, showAd
        // for the banner position picks the priority 6 entry even before it has loaded.
        adArray.add(new AdmobBanner(AppActivity.getinstance(), AdConstant.POSITION_BANNER, AppActivity.getinstance().getResources().getString(R.string.admob_banner1x_id), "admob_banner_1x", 1));
        adArray.add(new AdmobBanner(AppActivity.getinstance(), AdConstant.POSITION_BANNER, AppActivity.getinstance().getResources().getString(R.string.admob_banner2x_id), "admob_banner_2x", 2));
        adArray.add(new AdmobBanner(AppActivity.getinstance(), AdConstant.POSITION_BANNER, AppActivity.getinstance().getResources().getString(R.string.admob_banner3x_id), "admob_banner_3x", 3));
        adArray.add(new AdmobBanner(AppActivity.getinstance(), AdConstant.POSITION_BANNER, AppActivity.getinstance().getResources().getString(R.string.admob_banner4x_id), "admob_banner_4x", 4));
        adArray.add(new AdmobBanner(AppActivity.getinstance(), AdConstant.POSITION_BANNER, AppActivity.getinstance().getResources().getString(R.string.admob_banner5x_id), "admob_banner_5x", 5));
        adArray.add(new AdmobBanner(AppActivity.getinstance(), AdConstant.POSITION_BANNER, AppActivity.getinstance().getResources().getString(R.string.admob_banner6x_id), "admob_banner_6x", 6));
    }
}
