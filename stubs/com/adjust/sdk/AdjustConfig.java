// Stand-in for Adjust's configuration: it keeps what it is given.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    final String appToken;
    final String environment;
    long[] appSecret;
    LogLevel logLevel;

    /**
     * This stub ignores the context, which Adjust's config keeps.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
        appSecret = new long[] {secretId, info1, info2, info3, info4};
    }

    public void setLogLevel(LogLevel level) {
        logLevel = level;
    }
}
