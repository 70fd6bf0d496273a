/*
 * A position group for the loading slot that overrides sortGroup. It orders the given ads by
 * descending priority, then splits them into chunks of adNumInGroup. Each ad is tagged with this
 * group and with the start index of its chunk.
 */
package com.game.ad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class LoadingGroup extends AdPositionGroup {

    public LoadingGroup(){
        positionName = "LoadingGroup";
        adPosition = AdConstant.POSITION_LOADING;
    }

    @Override
    public void sortGroup(ArrayList<AdBase> allAdbase) {
        // adNumInGroup equals the list size, so only i = 0 passes the modulo check and every ad
        // lands in one chunk. For example, five ads give one group of five, each with adGroupNum
        // 0. An empty list never enters the loop, so the modulo by zero is never reached.
        adNumInGroup = allAdbase.size();
        // highest priority first
        Collections.sort(allAdbase, new Comparator<AdBase>() {
            public int compare(AdBase o1, AdBase o2) {
                // The difference is negated, so an ad with priority 9 sorts before one with
                // priority 3.
                return -(o1.priority - o2.priority);
            }

        });


        for (int i = 0; i < allAdbase.size(); i++) {
            if (i % adNumInGroup != 0) {
                continue;

            }


            ArrayList<AdBase> tmpArr = new ArrayList<AdBase>();
            for (int j = i; j < adNumInGroup + i && j < allAdbase.size(); j++) {
                allAdbase.get(j).positionGroup = this;
                allAdbase.get(j).adGroupNum = i;
                tmpArr.add(allAdbase.get(j));
            }

            // adGroupArray is appended to and never cleared here, so each call adds another
            // group.
            adGroupArray.add(tmpArr);
        }

    }

}
