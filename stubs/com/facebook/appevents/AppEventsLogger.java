// Stand-in for Facebook's app events logger: it logs that it was made and sends nothing.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        Log.d("AppEventsLogger", "newLogger: " + context.getPackageName());
        return new AppEventsLogger();
    }
}
