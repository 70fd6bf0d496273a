/*
 * A position group that sets only its name and the game-over position.
 */
package com.game.ad;

public class GameOverGroup extends AdPositionGroup {

    public GameOverGroup(){
        positionName = "GameOverGroup";
        adPosition = AdConstant.POSITION_GAMEOVER;
    }
}
