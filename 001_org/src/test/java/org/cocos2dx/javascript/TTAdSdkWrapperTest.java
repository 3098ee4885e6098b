package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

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

        wrapper.showVideoAd();
        assertEquals(FAIL, ScriptSide.lastScript());
    }

    @Test
    public void loadErrorLeavesNothingToShow() {
        wrapper.loadVideoAd("");
        wrapper.showVideoAd();
        assertEquals(FAIL, ScriptSide.lastScript());
    }

    @Test
    public void videoErrorReportsFail() throws Exception {
        wrapper.loadVideoAd("945123456");
        Field ad = TTAdSdkWrapper.class.getDeclaredField("mttRewardVideoAd");
        ad.setAccessible(true);
        Field listener = TTRewardVideoAd.class.getDeclaredField("listener");
        listener.setAccessible(true);

        ((TTRewardVideoAd.RewardAdInteractionListener) listener.get(ad.get(wrapper))).onVideoError();

        assertEquals(FAIL, ScriptSide.lastScript());
    }
}
