// Stand-in for Google Play Games' leaderboards client: it keeps the best score per leaderboard id
// in this process, and its leaderboard screen is an Intent naming the id.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
    private static final Map<String, Long> BEST_SCORES = new HashMap<>();

    /** For tests only: the best score submitted to the leaderboard, or null. */
    public static Long bestScore(String leaderboardId) {
        return BEST_SCORES.get(leaderboardId);
    }

    /**
     * Keeps the higher score; a real leaderboard may rank lower scores better.
     */
    public void submitScore(String leaderboardId, long score) {
        BEST_SCORES.merge(leaderboardId, score, Math::max);
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return new Task<>(true, new Intent("com.google.android.gms.games.VIEW_LEADERBOARD")
                .putExtra("leaderboard_id", leaderboardId));
    }
}
