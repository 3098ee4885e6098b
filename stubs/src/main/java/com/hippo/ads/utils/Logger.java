// Stand-in for the Hippo ad SDK's logger.
package com.hippo.ads.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("hippo_sdk", message);
    }
}
