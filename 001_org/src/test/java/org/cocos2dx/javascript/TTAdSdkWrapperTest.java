/*
 * Tests TTAdSdkWrapper's reward video flow over the Pangle stubs, where a non-empty code id loads
 * at once and a show plays straight through. Every outcome reaches the script as
 * window.wdNativeVideoResult with success or fail.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TTAdSdkWrapperTest {
    private static final String SUCCESS = "window.wdNativeVideoResult('{\"result\":\"success\"}')";
    private static final String FAIL = "window.wdNativeVideoResult('{\"result\":\"fail\"}')";

    private final TTAdSdkWrapper wrapper = TTAdSdkWrapper.getInstance();

    @Before
    public void start() {
        ScriptSide.start();
    }

    @Test
    public void loadedVideoShowsOnceWithSuccess() {
        wrapper.loadVideoAd("945123456");
        wrapper.showVideoAd();
        assertEquals(SUCCESS, ScriptSide.lastScript());

        // A loaded ad serves one show; the second finds nothing and reports fail.
        wrapper.showVideoAd();
        assertEquals(FAIL, ScriptSide.lastScript());
    }

    @Test
    public void secondShowBeforeTheUiThreadRunsReportsFail() throws Exception {
        wrapper.loadVideoAd("945123456");
        // Both shows run off the main thread. The expected order shows that the first only queues
        // its work: the second finds no ad and fails first, and the queued show reports success
        // once the main looper runs.
        Thread glThread = new Thread(() -> {
            wrapper.showVideoAd();
            wrapper.showVideoAd();
        });
        glThread.start();
        glThread.join();
        // Runs the queued main-thread work; without it the success never arrives.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(FAIL, SUCCESS), ScriptSide.scripts());
    }

    @Test
    public void loadErrorLeavesNothingToShow() {
        // An empty code id makes the stub loader report an error, so no ad is kept.
        wrapper.loadVideoAd("");
        wrapper.showVideoAd();
        assertEquals(FAIL, ScriptSide.lastScript());
    }

    @Test
    public void videoErrorOrSkipReportsFail() throws Exception {
        listenerOfLoadedAd().onVideoError();
        assertEquals(FAIL, ScriptSide.lastScript());

        ShadowLog.clear();
        TTRewardVideoAd.RewardAdInteractionListener skipped = listenerOfLoadedAd();
        skipped.onSkippedVideo();
        // A skip reports fail, and the close that follows sends nothing more.
        skipped.onAdClose();
        assertEquals(List.of(FAIL), ScriptSide.scripts());
    }

    private TTRewardVideoAd.RewardAdInteractionListener listenerOfLoadedAd() throws Exception {
        wrapper.loadVideoAd("945123456");
        // Reads the wrapper's private ad and that ad's private listener, to fire callbacks that
        // the stub's show never sends.
        Field ad = TTAdSdkWrapper.class.getDeclaredField("mttRewardVideoAd");
        ad.setAccessible(true);
        Field listener = TTRewardVideoAd.class.getDeclaredField("listener");
        listener.setAccessible(true);
        return (TTRewardVideoAd.RewardAdInteractionListener) listener.get(ad.get(wrapper));
    }
}
