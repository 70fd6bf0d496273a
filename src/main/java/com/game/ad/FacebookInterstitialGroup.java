/*
 * Builds the Facebook interstitial ad group. The constructor sets the Facebook interstitial type
 * and group number 1 on the inherited AdGroup fields, then setAllAdsInGroup appends
 * FacebookInterstitial units to adArray. The units come in five tiers (10x, 8x, 6x, 4x and 1x),
 * added in that order. Each tier has one unit for each of the loading, game-over and back-front
 * standalone Facebook positions. Every unit's id and priority are read from Android resources
 * through the AppActivity singleton.
 */
package com.game.ad;

import com.game.blockslidergame.AppActivity;
import com.game.blockslidergame.R;

/**
 * Declares no fields of its own; all of its state lives in the AdGroup fields that the constructor
 * and setAllAdsInGroup set.
 */
public class FacebookInterstitialGroup extends AdGroup {

    public FacebookInterstitialGroup(){
        // adType is assigned before setAllAdsInGroup runs, so the group's type is already in place
        // when its units are created.
        adType = AdConstant.TYPE_FACEBOOK_INSTERSTITIAL;
        groupNum = 1;
        // Fills adArray at construction, so each new instance adds all fifteen units.
        setAllAdsInGroup();
    }

    /**
     * Appends to adArray without clearing it first, so a second call would add another fifteen
     * units alongside the first set.
     */
    @Override
    protected void setAllAdsInGroup() {
        // For each unit, the id string and the priority come from resources, and the literal
        // passed between them repeats the id resource's name; here that is
        // facebook_interstitial_loading10x_id. AppActivity.getinstance() must return a live
        // activity, because getResources() is called on its result. A missing string or integer
        // resource makes getString or getInteger throw Resources.NotFoundException while the group
        // is being built.
        adArray.add(new FacebookInterstitial(AppActivity.getinstance(), AdConstant.POSITION_LOADING_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_interstitial_loading10x_id), "facebook_interstitial_loading10x_id", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_loading10x_priority)));
        adArray.add(new FacebookInterstitial(AppActivity.getinstance(), AdConstant.POSITION_GAMEOVER_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_interstitial_gameover10x_id), "facebook_interstitial_gameover10x_id", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_gameover10x_priority)));
        adArray.add(new FacebookInterstitial(AppActivity.getinstance(), AdConstant.POSITION_BACKFRONT_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_interstitial_backfront10x_id), "facebook_interstitial_backfront10x_id", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_backfront10x_priority)));
        // The 8x tier repeats the same three positions in the same loading, game-over, back-front
        // order.
        adArray.add(new FacebookInterstitial(AppActivity.getinstance(), AdConstant.POSITION_LOADING_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_interstitial_loading8x_id), "facebook_interstitial_loading8x_id", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_loading8x_priority)));
        adArray.add(new FacebookInterstitial(AppActivity.getinstance(), AdConstant.POSITION_GAMEOVER_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_interstitial_gameover8x_id), "facebook_interstitial_gameover8x_id", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_gameover8x_priority)));
        adArray.add(new FacebookInterstitial(AppActivity.getinstance(), AdConstant.POSITION_BACKFRONT_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_interstitial_backfront8x_id), "facebook_interstitial_backfront8x_id", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_backfront8x_priority)));
        // The 6x tier follows the same pattern, with the ids and priorities taken from the 6x
        // resources.
        adArray.add(new FacebookInterstitial(AppActivity.getinstance(), AdConstant.POSITION_LOADING_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_interstitial_loading6x_id), "facebook_interstitial_loading6x_id", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_loading6x_priority)));
        adArray.add(new FacebookInterstitial(AppActivity.getinstance(), AdConstant.POSITION_GAMEOVER_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_interstitial_gameover6x_id), "facebook_interstitial_gameover6x_id", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_gameover6x_priority)));
        adArray.add(new FacebookInterstitial(AppActivity.getinstance(), AdConstant.POSITION_BACKFRONT_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_interstitial_backfront6x_id), "facebook_interstitial_backfront6x_id", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_backfront6x_priority)));
        // The 4x tier follows the same pattern, with the ids and priorities taken from the 4x
        // resources.
        adArray.add(new FacebookInterstitial(AppActivity.getinstance(), AdConstant.POSITION_LOADING_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_interstitial_loading4x_id), "facebook_interstitial_loading4x_id", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_loading4x_priority)));
        adArray.add(new FacebookInterstitial(AppActivity.getinstance(), AdConstant.POSITION_GAMEOVER_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_interstitial_gameover4x_id), "facebook_interstitial_gameover4x_id", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_gameover4x_priority)));
        adArray.add(new FacebookInterstitial(AppActivity.getinstance(), AdConstant.POSITION_BACKFRONT_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_interstitial_backfront4x_id), "facebook_interstitial_backfront4x_id", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_backfront4x_priority)));
        // The 1x tier comes last. After its three adds, the positions in adArray have cycled
        // through loading, game-over and back-front five times.
        adArray.add(new FacebookInterstitial(AppActivity.getinstance(), AdConstant.POSITION_LOADING_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_interstitial_loading1x_id), "facebook_interstitial_loading1x_id", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_loading1x_priority)));
        adArray.add(new FacebookInterstitial(AppActivity.getinstance(), AdConstant.POSITION_GAMEOVER_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_interstitial_gameover1x_id), "facebook_interstitial_gameover1x_id", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_gameover1x_priority)));
        adArray.add(new FacebookInterstitial(AppActivity.getinstance(), AdConstant.POSITION_BACKFRONT_FB_STANDALONE, AppActivity.getinstance().getResources().getString(R.string.facebook_interstitial_backfront1x_id), "facebook_interstitial_backfront1x_id", AppActivity.getinstance().getResources().getInteger(R.integer.facebook_interstitial_backfront1x_priority)));
    }

}
