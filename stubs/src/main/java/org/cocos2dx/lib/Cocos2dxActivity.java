// Stand-in for the Cocos2d-x engine's activity: no engine or GL view here; the GL thread is the caller's.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    /**
     * Runs the task at once on the caller's thread, unlike Cocos2d-x, which queues it for the GL
     * thread.
     */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
