/*
 * Checks AdSDK's choosing rules: the cooldown after an interstitial closes, how
 * getAdForMaxPriority picks between ready lists, and how failed loads fall through a position's
 * groups. Units are driven through AppActivity and the looper clock, or by calling onLoadFailed on
 * them directly so that failures can be stepped one at a time.
 */
package com.game.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.game.blockslidergame.AppActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class AdRulesTest extends AppTestBase {

    @Test
    public void cooldownLetsOnlyBannerGameOverAndRewardedShowUntilItEndsAfterThreeSeconds() throws Exception {
        AppActivity.loadAllAds();
        idle();
        AppActivity.showLoadingAd();
        idleFor(100);
        assertTrue(sdk().isCDing);
        // During the cooldown the three interstitial positions report not ready, while rewarded
        // stays ready.
        assertFalse(AdSDK.isLoadingAdReady());
        assertFalse(AdSDK.isGameOverAdReady());
        assertFalse(AdSDK.isBackgroundAdReady());
        assertTrue(AdSDK.isRewardedReady());

        AppActivity.showLoadingAd();
        AppActivity.showBackgroundAd();
        AppActivity.showBanner();
        AppActivity.showGameOverAd();
        AppActivity.showRewarded();
        idleFor(600);
        // Loading and background are held back, while banner, game over and rewarded still show.
        assertEquals(0, unit("admob_interstitial_loading12x").showNum);
        assertEquals(0, unit("admob_interstitial_backfront14x").showNum);
        assertEquals(Arrays.asList("admob_banner_6x"), bannersVisible());
        assertEquals(1, unit("admob_interstitial_gameover14x").showNum);
        assertEquals(1, unit("admob_rewardvideo_E14").showNum);

        // The first close's cooldown ends 3 s after it (at 3020 ms).
        idleFor(2300);
        // After 100 + 600 + 2300 = 3000 ms the cooldown still runs; 100 ms more passes 3020 ms,
        // and by then it has ended.
        assertTrue(sdk().isCDing);
        idleFor(100);
        assertFalse(sdk().isCDing);
        AppActivity.showBackgroundAd();
        idleFor(100);
        assertEquals(1, unit("admob_interstitial_backfront14x").showNum);
    }

    @Test
    public void maxPriorityTakesTheHigherThenTheFirstSourceAndLetsLoadingStandInButNotForRewarded() {
        AdBase low = ready(2, AdConstant.TYPE_ADMOB_INTERSTITIAL);
        AdBase high = ready(7, AdConstant.TYPE_ADMOB_INTERSTITIAL);
        AdBase tie = ready(7, AdConstant.TYPE_FACEBOOK_INSTERSTITIAL);
        // A higher priority wins across lists (7 over 2); on a 7-7 tie the unit from the first
        // list wins, whatever its source.
        assertSame(high, sdk().getAdForMaxPriority(list(low), list(high), false));
        assertSame(high, sdk().getAdForMaxPriority(list(high), list(tie), false));
        assertSame(tie, sdk().getAdForMaxPriority(list(tie), list(high), false));

        AppActivity.loadAllAds();
        idle();
        AdBase loading = unit("admob_interstitial_loading14x");
        // With the last argument true, the loaded loading14x unit is picked over the priority-2
        // unit; with false, the priority-2 unit is kept.
        assertSame(loading, sdk().getAdForMaxPriority(list(low), list(), true));
        assertSame(low, sdk().getAdForMaxPriority(list(low), list(), false));
        AdBase rewarded = ready(2, AdConstant.TYPE_ADMOB_REWARDVIDEO);
        // The rewarded form gets no loading unit even when asked for one.
        assertSame(rewarded, sdk().getAdForMaxPriority(list(rewarded), true));
    }

    @Test
    public void failedGroupsFallToTheNextAndAPositionAsksForOneReloadButLoadingForNone() throws Exception {
        AppActivity.loadAllAds();
        ArrayList<AdBase> gameOver = array("gameOverAdArray");
        // Round 0 fails every group once and the position reloads from the top; round 1 fails them
        // again with no further reload, so all of them end failed.
        for (int round = 0; round < 2; round++) {
            // Each group holds one unit: its failure starts the next; the last one's failure
            // reloads the position from its top group the first time only.
            for (AdBase ad : gameOver) {
                assertEquals(AdConstant.STATE_LOADING, ad.adState);
                ad.onLoadFailed();
            }
        }
        for (AdBase ad : gameOver) {
            assertEquals(AdConstant.STATE_LOAD_FAIL, ad.adState);
        }

        for (AdBase ad : array("loadingAdArray")) {
            assertEquals(AdConstant.STATE_LOADING, ad.adState);
            ad.onLoadFailed();
        }
        for (AdBase ad : array("loadingAdArray")) {
            assertEquals(AdConstant.STATE_LOAD_FAIL, ad.adState);
        }
        // After all its units fail, the loading group is expected not to be set for reload.
        assertFalse(group("loadingGroup").isReload);
    }

    private static AdBase ready(int priority, int type) {
        AdBase ad = new AdBase();
        ad.priority = priority;
        ad.adType = type;
        ad.adState = AdConstant.STATE_LOAD_SUCCEED;
        return ad;
    }

    private static ArrayList<AdBase> list(AdBase... ads) {
        return new ArrayList<>(Arrays.asList(ads));
    }
}
