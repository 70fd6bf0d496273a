/*
 * Position group for back-to-front ads, identified by the name BackFrontGroup.
 */
package com.game.ad;

public class BackFrontGroup extends AdPositionGroup{

    public BackFrontGroup() {
        positionName = "BackFrontGroup";
        adPosition = AdConstant.POSITION_BACKFRONT;
    }
}
