/*
 * Builds the single AdMob interstitial group. The constructor tags the group with the AdMob
 * interstitial type, sets groupNum to 1 and fills adArray with twenty-four AdmobInterstitial
 * instances. They come in eight tiers, from 14x down to 1x, and each tier adds one ad for the
 * loading, game-over and back-to-front positions, in that order. Unit IDs come from string
 * resources and priorities from integer resources, so changing which unit or priority an entry
 * uses means editing those resources rather than this code.
 */
package com.game.ad;

import com.game.blockslidergame.AppActivity;
import com.game.blockslidergame.R;

/**
 * Adds nothing beyond its constructor and its member list; all other behavior comes from AdGroup.
 */
public class AdmobInterstitialGroup extends AdGroup{


    /**
     * Runs setAllAdsInGroup during construction, so AppActivity.getinstance() must already return
     * a live activity with its resources when this group is created. Each of the twenty-four
     * AdmobInterstitial constructors also creates its SDK object and binds its listener at this
     * point.
     */
    public AdmobInterstitialGroup() {
        adType = AdConstant.TYPE_ADMOB_INTERSTITIAL;
        // groupNum stays 1 even though twenty-four ads are added below.
        groupNum = 1;
        setAllAdsInGroup();
    }


    @Override
    protected void setAllAdsInGroup() {
        // 14x tier, indices 0 to 2. Each call passes the shared activity, the position constant,
        // the unit ID read from resources, a display name and the priority integer from resources,
        // in the order the AdmobInterstitial constructor takes them: act, adPosition, adID, name,
        // priority.
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_LOADING, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_loading14x_id),"admob_interstitial_loading14x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_loading14x_priority)));
        // The name argument matches the string resource key without its _id suffix; for example
        // admob_interstitial_gameover14x pairs with admob_interstitial_gameover14x_id. This holds
        // for every tier except 1x.
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_GAMEOVER, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_gameover14x_id),"admob_interstitial_gameover14x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_gameover14x_priority)));
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_BACKFRONT, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_backfront14x_id),"admob_interstitial_backfront14x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_backfront14x_priority)));

        // 12x tier, indices 3 to 5, with the same three positions in the same loading, game-over,
        // back-to-front order.
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_LOADING, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_loading12x_id),"admob_interstitial_loading12x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_loading12x_priority)));
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_GAMEOVER, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_gameover12x_id),"admob_interstitial_gameover12x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_gameover12x_priority)));
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_BACKFRONT, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_backfront12x_id),"admob_interstitial_backfront12x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_backfront12x_priority)));

        // 10x tier, indices 6 to 8.
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_LOADING, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_loading10x_id),"admob_interstitial_loading10x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_loading10x_priority)));
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_GAMEOVER, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_gameover10x_id),"admob_interstitial_gameover10x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_gameover10x_priority)));
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_BACKFRONT, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_backfront10x_id),"admob_interstitial_backfront10x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_backfront10x_priority)));

        // 8x tier, indices 9 to 11.
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_LOADING, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_loading8x_id),"admob_interstitial_loading8x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_loading8x_priority)));
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_GAMEOVER, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_gameover8x_id),"admob_interstitial_gameover8x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_gameover8x_priority)));
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_BACKFRONT, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_backfront8x_id),"admob_interstitial_backfront8x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_backfront8x_priority)));

        // 6x tier, indices 12 to 14.
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_LOADING, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_loading6x_id),"admob_interstitial_loading6x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_loading6x_priority)));
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_GAMEOVER, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_gameover6x_id),"admob_interstitial_gameover6x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_gameover6x_priority)));
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_BACKFRONT, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_backfront6x_id),"admob_interstitial_backfront6x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_backfront6x_priority)));

        // 4x tier, indices 15 to 17.
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_LOADING, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_loading4x_id),"admob_interstitial_loading4x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_loading4x_priority)));
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_GAMEOVER, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_gameover4x_id),"admob_interstitial_gameover4x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_gameover4x_priority)));
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_BACKFRONT, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_backfront4x_id),"admob_interstitial_backfront4x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_backfront4x_priority)));

        // 2x tier, indices 18 to 20.
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_LOADING, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_loading2x_id),"admob_interstitial_loading2x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_loading2x_priority)));
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_GAMEOVER, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_gameover2x_id),"admob_interstitial_gameover2x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_gameover2x_priority)));
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_BACKFRONT, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_backfront2x_id),"admob_interstitial_backfront2x", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_backfront2x_priority)));

        // 1x tier, indices 21 to 23. Unlike the other tiers, these names put the tier before the
        // position, as in admob_interstitial1x_loading, so any lookup by name must use them
        // exactly as written here.
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_LOADING, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_loading1x_id),"admob_interstitial1x_loading", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_loading1x_priority)));
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_GAMEOVER, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_gameover1x_id),"admob_interstitial1x_gameover", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_gameover1x_priority)));
        // After this line adArray holds eight ads for each of the three positions.
        adArray.add(new AdmobInterstitial(AppActivity.getinstance(),AdConstant.POSITION_BACKFRONT, AppActivity.getinstance().getResources().getString(R.string.admob_interstitial_backfront1x_id),"admob_interstitial1x_backfront", AppActivity.getinstance().getResources().getInteger(R.integer.admob_interstitial_backfront1x_priority)));
    }

}
