// Stand-in for the AppLovin SDK (no ads are served here): one SDK object per process, with its
// ad service.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    private final AppLovinAdService adService = new AppLovinAdService();
    private boolean initialized;

    public static void initializeSdk(Context context) {
        INSTANCE.initialized = true;
        Log.d("AppLovinSdk", "initializeSdk");
    }

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
