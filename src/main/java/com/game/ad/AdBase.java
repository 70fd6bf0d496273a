/*
 * Base class for one ad unit: it records its lifecycle in adState and reports load, open, close,
 * click and reward events to the AdSDK singleton and to its owning AdPositionGroup. Here loadAd
 * and showAd only change the state. The load callbacks use positionGroup, which
 * AdPositionGroup.sortGroup assigns, so they must not fire before the ad has been grouped.
 */
package com.game.ad;

import android.os.Handler;
import android.widget.FrameLayout;

import com.game.blockslidergame.AppActivity;

public class AdBase implements Comparable<AdBase> {

    private static final String TAG = "===AdBase===";
    protected String adUnitId = "";
    protected String name;
    protected FrameLayout bmView;
    protected int adType;
    protected int adPosition;
    protected int adGroupNum;
    protected int priority;
    protected int adState = AdConstant.STATE_INIT;
    protected boolean isClicked;

    AppActivity appActivity;

    public AdPositionGroup positionGroup;

    public AdBase() {

    }

    public AdBase(AppActivity appActivity, int adPosition, String name, String adUnitId) {
        this.adPosition = adPosition;
        this.name = name;
        this.adUnitId = adUnitId;
        this.appActivity = appActivity;
    }


    public void loadAd() {
        adState = AdConstant.STATE_LOADING;
    }

    public void hide() {

    }

    public void showAd() {
        adState = AdConstant.STATE_SHOWING;
    }

    /**
     * The delay is given in seconds and cast to milliseconds (1.5 gives 1500). The check runs when
     * the timer fires, so an ad that started showing in the meantime is not shown twice. new
     * Handler() binds to the calling thread's Looper.
     */
    public void showAdWithDelay(float second) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adState == AdConstant.STATE_SHOWING) return;
                showAd();
            }
        }, (int) (second * 1000));
    }

    @Override
    public int compareTo(AdBase ad) {
        return Integer.compare(this.priority, ad.priority);
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    /**
     * The state is set before the group is told, so a later group reload sees LOAD_FAIL and tries
     * this ad again.
     */
    public void onLoadFailed() {
        adState = AdConstant.STATE_LOAD_FAIL;

        AdSDK.getInstance().onLoadFailed();

        positionGroup.onFailed(this);
    }

    /**
     * The state becomes LOAD_SUCCEED only after both notifications, so those calls still see the
     * earlier state.
     */
    public void onLoadSuccess() {
        AdSDK.getInstance().onLoadSuccess(this);

        positionGroup.onSuccess();

        adState = AdConstant.STATE_LOAD_SUCCEED;
    }

    /**
     * Counts onOpen calls for the ad's whole lifetime; nothing here resets it.
     */
    public int showNum = 0;

    public void onOpen() {
        showNum++;
        AdSDK.getInstance().onOpen(this);

        adState = AdConstant.STATE_SHOWING;
    }

    /**
     * Only SHOWING moves to CLOSED; other states are kept, but AdSDK is always told.
     */
    public void onClose() {
        if (adState == AdConstant.STATE_SHOWING)
            adState = AdConstant.STATE_CLOSED;

        AdSDK.getInstance().onClose();
    }

    public void onRewardClose(boolean isSuccess) {
        AdSDK.getInstance().onRewardClose(isSuccess);
    }

    public void onclick() {
        // Banner clicks are not forwarded.
        if(adType != AdConstant.TYPE_ADMOB_BANNER)
            AdSDK.getInstance().onClick(this);
    }


}
