// Stand-in for the Pangle ad SDK's entry point: no ad network here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();

    /**
     * Only logs here; the SDK initializes itself.
     */
    public static void init(Context context, TTAdConfig config) {
        Log.d("TTAdSdk", "init " + config.appId);
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
