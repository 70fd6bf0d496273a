/*
 * Replaces three of AdSDK's static native calls once AppTestBase installs this shadow, so each
 * call appends a label to calls instead; tests read the labels in order, and launch clears them.
 */
package com.game.ad;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/** Records the native callbacks that AdSDK makes to the game's C++ side. */
@Implements(value = AdSDK.class, isInAndroidSdk = false)
public class ShadowAdSDK {
    public static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void interstitialShowedToJni() {
        calls.add("interstitialShowed");
    }

    @Implementation
    protected static void rewardedShowedToJni() {
        calls.add("rewardedShowed");
    }

    @Implementation
    protected static void rewardedClosed(int reward) {
        calls.add("rewardedClosed(" + reward + ")");
    }
}
