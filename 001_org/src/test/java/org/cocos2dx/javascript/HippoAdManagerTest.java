/*
 * Tests HippoAdManager against the logging HippoAdSdk stub. Before each test, the private static
 * isInitSuccess flag is reset by reflection and the app is started; init() then answers the
 * phone-state request to start the SDK. Two things are read back: the SDK calls logged under
 * HippoAdSdk.TAG, and the scripts sent to the proxy object.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.hippo.ads.api.HippoAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HippoAdManagerTest {
    /**
     * Every script starts with this JS expression, which uses window.HippoAdSDKProxy when it is
     * set and otherwise require('HippoAdSDKProxy').
     */
    private static final String PROXY = "(window.HippoAdSDKProxy || require('HippoAdSDKProxy'))";
    /**
     * The banner id that a successful init loads at once.
     */
    private static final String BANNER = "64a686b1bca2caa86c010abfcd73163d";

    private AppActivity activity;

    @Before
    public void startWithoutInit() throws Exception {
        // The flag is static and lives on between tests, so it is cleared before each start;
        // otherwise an earlier init would change what a later test sees.
        Field initSuccess = HippoAdManager.class.getDeclaredField("isInitSuccess");
        initSuccess.setAccessible(true);
        initSuccess.set(null, false);
        activity = ScriptSide.start();
    }

    private void init() {
        activity.onRequestPermissionsResult(HippoAdManager.READ_PHONE_STATE,
                new String[] {Manifest.permission.READ_PHONE_STATE}, new int[] {PackageManager.PERMISSION_GRANTED});
        // Clears the init calls from the log, so sdkCalls then shows only what the test itself
        // triggers.
        ShadowLog.clear();
    }

    private List<String> sdkCalls() {
        return ShadowLog.getLogsForTag(HippoAdSdk.TAG).stream().map(item -> item.msg).toList();
    }

    @Test
    public void initRunsOnceAndReportsToScript() {
        // With the permission already granted, start inits the SDK at once and reports
        // onInit(true) without waiting for a permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity = ScriptSide.start();
        assertEquals(PROXY + ".onInit(true);", ScriptSide.lastScript());

        // A second init adds nothing. Only one init and one banner load are logged; onApp resume
        // and pause lines are filtered out.
        HippoAdManager.initHippoSDK();
        assertEquals(List.of("init", "load banner " + BANNER), sdkCalls().stream().filter(call -> !call.startsWith("onApp")).toList());
    }

    @Test
    public void bannerShowsOnlyWhenLoadedAtTheGivenPosition() {
        init();
        // Before loadBanner, a show makes no SDK call at all.
        HippoAdManager.showBannerAds("banner-1", 0);
        assertEquals(List.of(), sdkCalls());

        HippoAdManager.loadBanner("banner-1");
        HippoAdManager.showBannerAds("banner-1", 0);
        // Position 0 maps to TOP and position 1 to BOTTOM.
        HippoAdManager.showBannerAds("banner-1", 1);
        HippoAdManager.hideBannerAds("banner-1");

        assertTrue(sdkCalls().containsAll(List.of("showBannerAds banner-1 TOP", "showBannerAds banner-1 BOTTOM")));
        // A banner being shown sends no script; only the load and the close from hideBannerAds
        // reach the script.
        assertEquals(List.of(PROXY + ".onAdLoad('banner-1');",
                PROXY + ".onClosed('banner-1');"), ScriptSide.scripts());
    }

    @Test
    public void interstitialShowsOnlyWhenLoaded() {
        init();
        HippoAdManager.showInterstitialAds("inter-1");
        assertEquals(List.of(), ScriptSide.scripts());

        HippoAdManager.loadInterstitial("inter-1");
        HippoAdManager.showInterstitialAds("inter-1");

        assertEquals(PROXY + ".onClosed('inter-1');", ScriptSide.lastScript());
        // Showing unloads the id, so it must be loaded again before another show.
        assertFalse(HippoAdManager.isLoaded("inter-1"));
    }

    @Test
    public void fullScreenVideoRewardsThenCloses() {
        init();
        HippoAdManager.loadFullScreenVideo("full-1");
        HippoAdManager.showFullScreenVideo("full-1");

        List<String> scripts = ScriptSide.scripts();
        // Index 0 is the load's onAdLoad; the stub's video-complete event comes out as onReward,
        // before onClosed.
        assertEquals(List.of(PROXY + ".onReward('full-1');", PROXY + ".onClosed('full-1');"), scripts.subList(1, 3));
    }

    @Test
    public void rewardVideoLoadsAndReportsRewardThenClose() {
        init();
        assertFalse(HippoAdManager.isLoaded("reward-1"));
        HippoAdManager.loadRewardVideo("reward-1");
        assertTrue(HippoAdManager.isLoaded("reward-1"));
        ShadowLog.clear();

        HippoAdManager.showRewardVideoAds("reward-1");

        // The log was cleared after the load, so only the show's reward and close remain.
        assertEquals(List.of(PROXY + ".onReward('reward-1');", PROXY + ".onClosed('reward-1');"), ScriptSide.scripts());
    }

    @Test
    public void listenerEventsReachTheScript() {
        HippoAdManager.HippoAdsListener listener = new HippoAdManager.HippoAdsListener();
        listener.hippoAdsLoaded("ad-1", "banner");
        // A shown event sends no script, which is why six events give five scripts.
        listener.hippoAdsShown("ad-1", "banner");
        listener.hippoAdsClicked("ad-1", "banner");
        listener.hippoAdsVideoComplete("ad-1", "rewardVideo");
        listener.hippoAdsClosed("ad-1", "banner");
        // Code 500 and the message are not passed on; the script gets 'no fill' as the reason.
        listener.hippoAdsError("ad-1", "banner", 500, "server error");

        assertEquals(List.of(PROXY + ".onAdLoad('ad-1');",
                PROXY + ".onClicked('ad-1');",
                PROXY + ".onReward('ad-1');",
                PROXY + ".onClosed('ad-1');",
                PROXY + ".onLoadError('ad-1','no fill');"), ScriptSide.scripts());
    }
}
