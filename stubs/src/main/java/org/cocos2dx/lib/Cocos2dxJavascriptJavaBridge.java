// Stand-in for the Cocos2d-x script bridge: no script engine here; the script it is given is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    /**
     * Only logs the script, unlike Cocos2d-x, which evaluates it natively.
     */
    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
