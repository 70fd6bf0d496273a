/*
 * A position group that sets only its name and the free position.
 */
package com.game.ad;

public class FreeGroup extends AdPositionGroup {
    public FreeGroup(){
        positionName = "FreeGroup";
        adPosition = AdConstant.POSITION_FREE;
    }
}
