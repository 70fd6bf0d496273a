// Stand-in for Umeng analytics (no Umeng server here): it counts and logs session resumes and
// pauses and sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static int resumes;
    private static int pauses;

    public static void onResume(Context context) {
        resumes++;
        Log.d(TAG, "onResume: " + resumes);
    }

    public static void onPause(Context context) {
        pauses++;
        Log.d(TAG, "onPause: " + pauses);
    }
}
