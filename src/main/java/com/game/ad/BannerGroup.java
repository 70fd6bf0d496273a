/*
 * Position group for banner ads, identified by the name BannerGroup.
 */
package com.game.ad;

public class BannerGroup extends AdPositionGroup{

    public BannerGroup() {
        positionName = "BannerGroup";
        adPosition = AdConstant.POSITION_BANNER;
    }
}
