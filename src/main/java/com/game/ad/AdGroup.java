/*
 * Holds a typed list of ads and a group number; setAllAdsInGroup does nothing here.
 */
package com.game.ad;

import java.util.ArrayList;

public class AdGroup {

    protected ArrayList<AdBase> adArray = new ArrayList<>();
    int adType;
    int groupNum = 1;

    protected void setAllAdsInGroup() {

    }

    public ArrayList<AdBase> getAdArray() {
        return this.adArray;
    }

}
