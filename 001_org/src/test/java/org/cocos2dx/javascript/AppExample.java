/*
 * Prints rather than asserts. It starts the app, logs in, prints the guest id, loads and shows a
 * reward video, then prints every script sent.
 */
package org.cocos2dx.javascript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: Android starts AppActivity, then the script side logs in and plays a reward video.
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {

    @Test
    public void run() {
        ScriptSide.start();

        WDNativePlatform.login();
        System.out.println("loginGuest: " + WDNativePlatform.loginGuest());
        HippoAdManager.loadRewardVideo("reward-video-1");
        // Showing an id that is not loaded sends nothing, as HippoAdManagerTest checks.
        if (HippoAdManager.isLoaded("reward-video-1")) {
            HippoAdManager.showRewardVideoAds("reward-video-1");
        }

        for (String script : ScriptSide.scripts()) {
            System.out.println("to the script: " + script);
        }
    }
}
