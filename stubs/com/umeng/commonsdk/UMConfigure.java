// Stand-in for Umeng's configuration (no Umeng server here): it keeps what it is given and logs it.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static int deviceType;
    private static boolean processEvent;

    public static void init(Context context, int type, String pushSecret) {
        deviceType = type;
        Log.d("UMConfigure", "init: " + type);
    }

    public static void setProcessEvent(boolean enable) {
        processEvent = enable;
    }
}
