/*
 * Builds the single AdMob rewarded-video group. The constructor sets the rewarded-video type and
 * groupNum 1, then adds eight AdmobRewardVideo instances, all for the reward-video position. Each
 * entry takes its unit ID from a string resource and its priority from an integer resource.
 * Entries sit in adArray in the order added, E1 first and E14 last.
 */
package com.game.ad;

import com.game.blockslidergame.AppActivity;
import com.game.blockslidergame.R;

public class AdmobRewardVideoGroup extends AdGroup{


    /**
     * Fills the group during construction, so the activity and its resources must be ready before
     * this runs.
     */
    public AdmobRewardVideoGroup() {
        adType = AdConstant.TYPE_ADMOB_REWARDVIDEO;
        groupNum = 1;
        setAllAdsInGroup();
    }


    @Override
    protected void setAllAdsInGroup() {
        // The activity argument is read from the static field AppActivity.instance, while
        // resources go through AppActivity.getinstance(), so both must be set before this group is
        // built.
        adArray.add(new AdmobRewardVideo(AppActivity.instance, AdConstant.POSITION_REWARD_VIDEO,AppActivity.getinstance().getResources().getString(R.string.admob_rewardvideo_E1_id),"admob_rewardvideo_E1", AppActivity.getinstance().getResources().getInteger(R.integer.admob_rewardvideo_E1_priority)));
        adArray.add(new AdmobRewardVideo(AppActivity.instance, AdConstant.POSITION_REWARD_VIDEO,AppActivity.getinstance().getResources().getString(R.string.admob_rewardvideo_E2_id),"admob_rewardvideo_E2", AppActivity.getinstance().getResources().getInteger(R.integer.admob_rewardvideo_E2_priority)));
        adArray.add(new AdmobRewardVideo(AppActivity.instance, AdConstant.POSITION_REWARD_VIDEO,AppActivity.getinstance().getResources().getString(R.string.admob_rewardvideo_E4_id),"admob_rewardvideo_E4", AppActivity.getinstance().getResources().getInteger(R.integer.admob_rewardvideo_E4_priority)));
        adArray.add(new AdmobRewardVideo(AppActivity.instance, AdConstant.POSITION_REWARD_VIDEO,AppActivity.getinstance().getResources().getString(R.string.admob_rewardvideo_E6_id),"admob_rewardvideo_E6", AppActivity.getinstance().getResources().getInteger(R.integer.admob_rewardvideo_E6_priority)));
        adArray.add(new AdmobRewardVideo(AppActivity.instance, AdConstant.POSITION_REWARD_VIDEO,AppActivity.getinstance().getResources().getString(R.string.admob_rewardvideo_E8_id),"admob_rewardvideo_E8", AppActivity.getinstance().getResources().getInteger(R.integer.admob_rewardvideo_E8_priority)));
        adArray.add(new AdmobRewardVideo(AppActivity.instance, AdConstant.POSITION_REWARD_VIDEO,AppActivity.getinstance().getResources().getString(R.string.admob_rewardvideo_E10_id),"admob_rewardvideo_E10", AppActivity.getinstance().getResources().getInteger(R.integer.admob_rewardvideo_E10_priority)));
        adArray.add(new AdmobRewardVideo(AppActivity.instance, AdConstant.POSITION_REWARD_VIDEO,AppActivity.getinstance().getResources().getString(R.string.admob_rewardvideo_E12_id),"admob_rewardvideo_E12", AppActivity.getinstance().getResources().getInteger(R.integer.admob_rewardvideo_E12_priority)));
        adArray.add(new AdmobRewardVideo(AppActivity.instance, AdConstant.POSITION_REWARD_VIDEO,AppActivity.getinstance().getResources().getString(R.string.admob_rewardvideo_E14_id),"admob_rewardvideo_E14", AppActivity.getinstance().getResources().getInteger(R.integer.admob_rewardvideo_E14_priority)));
    }

}
