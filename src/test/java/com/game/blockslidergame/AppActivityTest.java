/*
 * Checks AppActivity's other static calls for the native game: sharing and localized text, the
 * Play Games leaderboard with and without sign-in, and device facts.
 */
package com.game.blockslidergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.game.ad.AppTestBase;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.LeaderboardsClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.Locale;

public class AppActivityTest extends AppTestBase {

    @Test
    public void shareSendsTheEnglishTextWithTheLevelWhenTheLanguageHasNoBlock() {
        String shareText = "I reached level $$$$! Can you beat it?";
        Locale before = Locale.getDefault();
        try {
            // Japanese has no text block, so it is expected to fall back to the English share
            // text.
            for (Locale locale : new Locale[] {Locale.ENGLISH, Locale.JAPANESE}) {
                Locale.setDefault(locale);
                AppActivity.share(12);
                Intent chooser = shadowOf(activity).getNextStartedActivity();
                assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
                Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(shareText.replace("$$$$", "12"), send.getStringExtra(Intent.EXTRA_TEXT));
            }
            assertEquals(shareText, AppActivity.getText("shareText"));
            // An unknown key gives an empty string, not null.
            assertEquals("", AppActivity.getText("noSuchKey"));
        } finally {
            // Restoring the default locale keeps later tests unaffected.
            Locale.setDefault(before);
        }
    }

    @Test
    public void leaderboardAsksForSignInWhenSignedOutAndOpensWhenSignedIn() {
        String leaderboard = activity.getString(R.string.leaderboard_id);
        AppActivity.submitScoreToLeaderBoard(120);
        // Signed out, the score is not submitted, and the sign-in screen opens with request code
        // 7.
        assertNull(LeaderboardsClient.bestScore(leaderboard));
        AppActivity.showLeaderBoard();
        idle();
        assertEquals(7, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        GoogleSignIn.signIn(new GoogleSignInAccount());
        AppActivity.submitScoreToLeaderBoard(120);
        assertEquals(Long.valueOf(120), LeaderboardsClient.bestScore(leaderboard));
        AppActivity.showLeaderBoard();
        idle();
        IntentForResult board = shadowOf(activity).getNextStartedActivityForResult();
        // Signed in, the score is kept, and the board opens with request code 9004 and its id as
        // an extra.
        assertEquals(9004, board.requestCode);
        assertEquals(leaderboard, board.intent.getStringExtra("leaderboard_id"));
    }

    @Test
    public void deviceInfoGivesTheAndroidIdTheAdvertisingIdAndTheVersion() throws Exception {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", AppActivity.getDeviceID());
        // The advertising id may be null until it has been read in the background, so the test
        // waits up to 200 × 10 ms = 2 s and stops as soon as the id appears.
        for (int i = 0; i < 200 && AppActivity.getIdfa() == null; i++) {
            Thread.sleep(10);
        }
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(activity).getId(), AppActivity.getIdfa());
        assertEquals("2.1.5", AppActivity.getAppVersionName());
    }
}
