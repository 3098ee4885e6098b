/*
 * Test helper used by every app test. start() writes a fixed ANDROID_ID and runs AppActivity
 * through Robolectric. scripts() and lastScript() read the sent scripts from the log entries under
 * Cocos2dxJavascriptJavaBridge.TAG.
 */
package org.cocos2dx.javascript;

import android.provider.Settings;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does and reads what reached the script side.
 */
public class ScriptSide {
    public static final String DEVICE_ID = "device-7";

    public static AppActivity start() {
        // Written before the activity is built, because onCreate reads it as the user id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        // setup() runs create, start and resume, so onResume's calls happen too.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    public static List<String> scripts() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    public static String lastScript() {
        List<String> scripts = scripts();
        // Null when nothing was sent, which tests use to check that no script went out.
        return scripts.isEmpty() ? null : scripts.get(scripts.size() - 1);
    }
}
