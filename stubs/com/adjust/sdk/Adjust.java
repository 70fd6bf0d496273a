// Stand-in for Adjust attribution (no Adjust server here): it keeps the configuration and the
// session resumes and pauses, logs them and sends nothing.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;
    private static int resumes;
    private static int pauses;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.d(TAG, "onCreate: " + adjustConfig.environment);
    }

    public static void onResume() {
        resumes++;
        Log.d(TAG, "onResume: " + resumes);
    }

    public static void onPause() {
        pauses++;
        Log.d(TAG, "onPause: " + pauses);
    }
}
