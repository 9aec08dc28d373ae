package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/**
 * Holds the host app's application context, which the host hands in through setAppContext.
 */
public class SdkCoreData {
    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }
}
