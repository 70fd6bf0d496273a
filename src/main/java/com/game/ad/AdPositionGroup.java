/*
 * Runs the ads of one screen position as a waterfall. sortGroup must run first: it sorts the ads
 * by descending priority, splits them into groups of adNumInGroup, links each ad back to this
 * object and sets totalAdNum. loadAds then loads the first group. Each failure reported through
 * onFailed moves to the next group once the whole current group has failed. After all ads fail,
 * AdSDK is asked once to reload the position.
 */
package com.game.ad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class AdPositionGroup {
    private static final String TAG = "=== AdPositionGroup: ";

    protected ArrayList<ArrayList<AdBase>> adGroupArray = new ArrayList<ArrayList<AdBase>>();
    public int adPosition;
    int loadingIndex = 0;
    int failedNum = 0;
    int failedNumInGroup = 0;
    protected int totalAdNum = 0;
    protected int adNumInGroup = 1;
    protected boolean isReload = false;
    protected String positionName = "AdPositionGroup";


    public void loadAd(int groupIndex) {
        // An index past the last group is ignored, which ends the waterfall.
        if (groupIndex >= adGroupArray.size()) return;

        for (Iterator<AdBase> iterator = this.adGroupArray.get(groupIndex).iterator(); iterator.hasNext(); ) {
            AdBase adBase = iterator.next();
            if (!(adBase.adState == AdConstant.STATE_LOAD_SUCCEED || adBase.adState == AdConstant.STATE_LOADING)
                    || adPosition == AdConstant.POSITION_BANNER) {
                adBase.loadAd();
            }
        }

    }

    public void loadAds() {
        reset();

        if (adGroupArray.size() > 0)
            loadAd(loadingIndex);
    }

    public void onSuccess() {
    }

    public void onFailed(AdBase adBase) {
        failedNum++;
        failedNumInGroup++;

        // every ad in the current group failed: move on to the next group
        if (failedNumInGroup >= adNumInGroup) {
            failedNumInGroup = 0;

            loadingIndex++;

            loadAd(loadingIndex);
        }

        // every ad of this position failed: ask the SDK once to reload the position
        if (!isReload && failedNum >= totalAdNum) {

            // This returns before isReload is set, so later failures check again.
            if (adBase.adPosition == AdConstant.POSITION_LOADING)
                return;

            isReload = true;
            if(adPosition != AdConstant.POSITION_FREE)
                AdSDK.getInstance().loadAds(adPosition);
        }
    }

    public void reset() {
        failedNumInGroup = 0;
        loadingIndex = 0;
        failedNum = 0;
    }

    public void sortGroup(ArrayList<AdBase> originArray) {
        // The reload threshold counts ads across all groups.
        totalAdNum = originArray.size();
        Collections.sort(originArray, new Comparator<AdBase>() {
            @Override
            public int compare(AdBase o1, AdBase o2) {
                return -(o1.priority - o2.priority);
            }
        });
        // With 5 ads and adNumInGroup 2, the groups are [0,1], [2,3] and [4]. adGroupNum gets the
        // start index (0, 2, 4), not the group ordinal.
        for (int i = 0; i < originArray.size(); ) {
            ArrayList<AdBase> tempArrayList = new ArrayList<AdBase>();

            for (int j = i; j < i + adNumInGroup && j < originArray.size(); ++j) {
                originArray.get(j).positionGroup = this;
                originArray.get(j).adGroupNum = i;
                tempArrayList.add(originArray.get(j));
            }

            // Groups are appended without clearing, so a second call adds them again.
            this.adGroupArray.add(tempArrayList);

            i += adNumInGroup;
        }
    }

}
