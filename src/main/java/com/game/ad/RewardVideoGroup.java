package com.game.ad;

/**
 * Position group with adPosition 9.
 */
public class RewardVideoGroup extends AdPositionGroup {
    public RewardVideoGroup(){
        positionName = "RewardVideoGroup";
        adPosition = AdConstant.POSITION_REWARD_VIDEO;
    }
}
