/*
 * Drives the ad positions through AppActivity's static calls, as the native game does, then runs
 * the main looper and checks unit states, show counts and ShadowAdSDK's recorded callbacks.
 * Results are read only after idle or idleFor. A game-over show is expected between 450 and 550
 * ms, and interstitials are spaced 3000 ms apart so that each cooldown has ended.
 */
package com.game.ad;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.game.blockslidergame.AppActivity;

import org.junit.Test;

import java.util.Collections;

public class AdJobsTest extends AppTestBase {

    @Test
    public void bannerLoadsTheTopUnitAndShowsOnlyIt() throws Exception {
        AppActivity.showBanner();
        idle();
        // Only the top banner unit, priority 6 in AppStartTest's order, is expected to be loaded
        // and shown; the lower units stay untouched.
        assertEquals(Collections.singletonList("admob_banner_6x"), bannersLoaded());
        assertEquals(Collections.singletonList("admob_banner_6x"), bannersVisible());
    }

    @Test
    public void loadAllAdsReadiesEveryPositionAndNoLoadingLeavesTheLoadingPositionOut() {
        AppActivity.loadAllAdsNoLoading();
        idle();
        assertFalse(AdSDK.isLoadingAdReady());
        assertTrue(AdSDK.isGameOverAdReady());
        assertTrue(AdSDK.isBackgroundAdReady());
        assertTrue(AdSDK.isRewardedReady());

        AppActivity.loadAllAds();
        idle();
        assertTrue(AdSDK.isLoadingAdReady());
    }

    @Test
    public void eachInterstitialPositionShowsItsBestUnitReportsItCoolsDownAndReloads() {
        AppActivity.loadAllAdsNoLoading();
        idle();
        AdBase gameOver = unit("admob_interstitial_gameover14x");
        AppActivity.showGameOverAd();
        // The game-over show is delayed: there is nothing at 450 ms, and one show by 550 ms.
        idleFor(450);
        assertEquals(0, gameOver.showNum);
        idleFor(100);
        assertEquals(1, gameOver.showNum);
        assertEquals(Collections.singletonList("interstitialShowed"), ShadowAdSDK.calls);
        // The show starts the cooldown, and the unit is expected back in the loaded state because
        // it reloads after its close.
        assertTrue(sdk().isCDing);
        assertEquals(AdConstant.STATE_LOAD_SUCCEED, gameOver.adState);

        AdBase backFront = unit("admob_interstitial_backfront14x");
        idleFor(3000);
        AppActivity.showBackgroundAd();
        idleFor(100);
        assertEquals(1, backFront.showNum);
        idleFor(3000);
        // Pause uses the same backfront unit, so its count goes from 1 to 2.
        AppActivity.showPauseAd();
        idleFor(100);
        assertEquals(2, backFront.showNum);

        idleFor(3000);
        AppActivity.loadAllAds();
        idle();
        AppActivity.showLoadingAd();
        idleFor(100);
        assertEquals(1, unit("admob_interstitial_loading14x").showNum);
        // Game over, background, pause and loading make four interstitial callbacks.
        assertEquals(4, Collections.frequency(ShadowAdSDK.calls, "interstitialShowed"));
    }

    @Test
    public void rewardedReportsShownThenTheRewardAndNoRewardWhenClosedEarly() {
        AppActivity.loadAllAds();
        idle();
        AppActivity.showRewarded();
        idleFor(100);
        AdmobRewardVideo top = (AdmobRewardVideo) unit("admob_rewardvideo_E14");
        assertEquals(1, top.showNum);
        assertEquals(asList("rewardedShowed", "rewardedClosed(1)"), ShadowAdSDK.calls);

        // Reloaded after its close; this time the player closes it before the reward.
        assertEquals(AdConstant.STATE_LOAD_SUCCEED, top.adState);
        // Calling the listener directly replays an open and a close with no reward in between.
        top.onRewardedVideoAdOpened();
        top.onRewardedVideoAdClosed();
        assertEquals("rewardedClosed(0)", ShadowAdSDK.calls.get(ShadowAdSDK.calls.size() - 1));
    }

    @Test
    public void facebookUnitsFailWithoutTheFacebookAppAndLoadAndWinTiesWithIt() throws Exception {
        AppActivity.loadAllAds();
        idle();
        // Without the Facebook app installed, every Facebook rewarded unit fails to load and
        // AdMob's top unit shows.
        for (AdBase facebook : array("rewardAdArray_fb_standalone")) {
            assertEquals(AdConstant.STATE_LOAD_FAIL, facebook.adState);
        }
        AppActivity.showRewarded();
        idleFor(100);
        assertEquals(1, unit("admob_rewardvideo_E14").showNum);

        PackageInfo facebookApp = new PackageInfo();
        facebookApp.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(facebookApp);
        // Relaunching rebuilds the singletons and clears the recorded calls, so the installed app
        // is seen and only this launch's callbacks count.
        launch();
        AppActivity.loadAllAds();
        idle();
        for (AdBase facebook : array("loadingAdArray_fb_standalone")) {
            assertEquals(AdConstant.STATE_LOAD_SUCCEED, facebook.adState);
        }
        AppActivity.showRewarded();
        idleFor(100);
        // Both top rewarded units have priority 14; the Facebook one is expected to win the tie.
        assertEquals(1, unit("facebook_rewarded_E14").showNum);
        assertEquals(0, unit("admob_rewardvideo_E14").showNum);
        assertEquals(asList("rewardedShowed", "rewardedClosed(1)"), ShadowAdSDK.calls);
    }
}
