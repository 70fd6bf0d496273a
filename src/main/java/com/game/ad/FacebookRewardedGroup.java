/*
 * Builds the Facebook rewarded-video group. The constructor sets the rewarded type and group
 * number 1, then fills the inherited adArray with seven FacebookRewarded units. Each unit creates
 * its own RewardedVideoAd and listener when constructed, so building this group creates seven SDK
 * ad objects. None of them requests an ad until loadAd is called on it.
 */
package com.game.ad;

import com.game.blockslidergame.AppActivity;
import com.game.blockslidergame.R;

public class FacebookRewardedGroup extends AdGroup {

    public FacebookRewardedGroup(){
        // This is the same type constant that each FacebookRewarded assigns to itself, so the
        // group and its units report the same type.
        adType = AdConstant.TYPE_FACEBOOK_REWARDED;
        groupNum = 1;
        // Because setAllAdsInGroup runs here, every new group instance constructs seven fresh
        // units.
        setAllAdsInGroup();
    }

    @Override
    protected void setAllAdsInGroup() {
        // All seven units serve position 10, the standalone Facebook rewarded slot.
        // Units run E1, E4, E6, E8, E10, E12 and E14. Each one reads its id from
        // facebook_rewarded_id_* and its priority from an integer resource named
        // facebook_interstitial_rewarded_priority_*.
        adArray.add(new FacebookRewarded(AppActivity.getinstance(), AdConstant.POSITION_REWARD_VIDEO_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_rewarded_id_E1), "facebook_rewarded_E1", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_rewarded_priority_E1)));
        // The name literal is the id resource name without its id_ part; for example, resource
        // facebook_rewarded_id_E4 gives the name facebook_rewarded_E4.
        adArray.add(new FacebookRewarded(AppActivity.getinstance(), AdConstant.POSITION_REWARD_VIDEO_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_rewarded_id_E4), "facebook_rewarded_E4", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_rewarded_priority_E4)));
        adArray.add(new FacebookRewarded(AppActivity.getinstance(), AdConstant.POSITION_REWARD_VIDEO_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_rewarded_id_E6), "facebook_rewarded_E6", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_rewarded_priority_E6)));
        adArray.add(new FacebookRewarded(AppActivity.getinstance(), AdConstant.POSITION_REWARD_VIDEO_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_rewarded_id_E8), "facebook_rewarded_E8", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_rewarded_priority_E8)));
        adArray.add(new FacebookRewarded(AppActivity.getinstance(), AdConstant.POSITION_REWARD_VIDEO_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_rewarded_id_E10), "facebook_rewarded_E10", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_rewarded_priority_E10)));
        adArray.add(new FacebookRewarded(AppActivity.getinstance(), AdConstant.POSITION_REWARD_VIDEO_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_rewarded_id_E12), "facebook_rewarded_E12", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_rewarded_priority_E12)));
        // E14 is added last, so list order runs E1 through E14. Each priority is read separately
        // from resources, so list order and priority order can differ.
        adArray.add(new FacebookRewarded(AppActivity.getinstance(), AdConstant.POSITION_REWARD_VIDEO_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_rewarded_id_E14), "facebook_rewarded_E14", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_rewarded_priority_E14)));

    }

}
