/*
 * Connects the Hippo ad SDK to the Cocos2d-x script layer through static methods. setContext
 * stores the activity in sMainActivity, which every later method reads. When READ_PHONE_STATE is
 * already granted, setContext starts initialization; otherwise it only requests the permission,
 * and initialization waits for a separate initHippoSDK call. Script calls the load and show
 * methods, and the show methods check isLoaded before running on the UI thread. SDK events arrive
 * at HippoAdsListener and go back to script as calls on HippoAdSDKProxy, evaluated on the GL
 * thread, and the init result travels the same way as onInit.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.hippo.ads.api.HippoAdSdk;
import com.hippo.ads.bean.BannerPosition;
import com.hippo.ads.listener.IAdsListener;
import com.hippo.ads.listener.IHippoSDKInitListener;
import com.hippo.ads.utils.Logger;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class HippoAdManager {
    static Cocos2dxActivity sMainActivity;
    private static boolean isInitSuccess = false;
    /**
     * Request code passed to requestPermissions, so that the result of this permission request can
     * be matched by this number.
     */
    public static final int READ_PHONE_STATE = 10010;

    public static void setContext(Cocos2dxActivity activity) {
        sMainActivity = activity;
        Log.d("hippo_sdk", "setContext success");

        // A false result means a permission request was just shown, so initialization is skipped
        // here.
        if (requestReadPhoneState(activity)) {
            initHippoSDK();
        }
    }

    public static void initHippoSDK() {
        Log.d("WDNativePlatform:", "initHippoSDK: ");

        // 只在第一次调用时初始化，之后的调用直接返回
        if (isInitSuccess) {
            return;
        }
        isInitSuccess = true;

        if (sMainActivity == null) {
            Log.e("hippo_sdk", "HippoAdManager sMainActivity is null!");
            registerSdkInitCallBack(false);
            return;
        }

        // Init and the listener registration run together in one UI-thread runnable, and the
        // listener is set right after init is started.
        sMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HippoAdSdk.init(sMainActivity, new IHippoSDKInitListener() {
                    @Override
                    public void onFailure(int i, String s) {
                        Logger.d("HippoAdManager hippoAdSDK init failure");
                        registerSdkInitCallBack(false);
                    }

                    @Override
                    public void onSuccess() {
                        Logger.d("HippoAdManager hippoAdSDK init success.");
                        registerSdkInitCallBack(true);
                    }
                });
                HippoAdSdk.setAdsListener(new HippoAdsListener());
            }
        });
    }

    /**
     * Runtime permissions exist only from API 23 (M), so on older versions this returns true
     * without checking.
     */
    private static boolean requestReadPhoneState(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[] {Manifest.permission.READ_PHONE_STATE}, READ_PHONE_STATE);
                return false;
            }
        }
        return true;
    }

    private static void registerSdkInitCallBack(boolean success) {
        Log.d("hippo_sdk", "Hippo SDK 1初始化成功:" + success);
        // %s formats the boolean as true or false, so script receives onInit(true) or
        // onInit(false).
        final String funcStr = String.format("(window.HippoAdSDKProxy || require('HippoAdSDKProxy')).onInit(%s);",  success);

        // evalString is run on the GL thread, where the Cocos2d-x script engine runs. A banner
        // load with a fixed id at 640x100 starts in the same runnable whether init succeeded or
        // failed.
        sMainActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                HippoAdSdk.loadBannerAds("64a686b1bca2caa86c010abfcd73163d", 640, 100);
                Cocos2dxJavascriptJavaBridge.evalString(funcStr);
            }
        });
    }

    public static void onAppResume(Context context) {
        HippoAdSdk.onAppResume(context);
    }

    public static void onAppPause(Context context) {
        HippoAdSdk.onAppPause(context);
    }

    public static void openDebugLog() {
        HippoAdSdk.openDebugLog();
    }

    /**
     * The returned value comes from a fresh isLoaded query; the two earlier calls only feed the
     * logs.
     */
    public static boolean isLoaded(final String hippoAdId) {
        boolean loaded = HippoAdSdk.isLoaded(hippoAdId);
        System.out.println(loaded);
        Log.d("hippo_sdk", "isLoaded hippoAdId:" + hippoAdId + ", isLoaded:" + HippoAdSdk.isLoaded(hippoAdId));
        return HippoAdSdk.isLoaded(hippoAdId);
    }

    public static void loadRewardVideo(final String hippoAdId) {
        Log.d("hippo_sdk", "loadRewardVideo hippoAdId:" + hippoAdId);
        HippoAdSdk.loadRewardVideoAds(hippoAdId);
    }

    /**
     * Unlike the other load methods, the banner load is posted to the UI thread, and its size is
     * fixed at 640x100.
     */
    public static void loadBanner(final String hippoAdId) {
        Log.d("hippo_sdk", "loadBanner hippoAdId:" + hippoAdId);

        sMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HippoAdSdk.loadBannerAds(hippoAdId, 640, 100);
            }
        });
    }

    // position:0 顶部  1 底部
    public static void showBannerAds(final String hippoAdId, final int position) {
        // Position 0 maps to TOP and any other value maps to BOTTOM, so 1 and 5 both give BOTTOM.
        // If the ad is not loaded, nothing is shown and script gets no callback.
        Log.d("hippo_sdk", "showBannerAds hippoAdId:" + hippoAdId + ", isLoaded:" + HippoAdSdk.isLoaded(hippoAdId));
        if (HippoAdSdk.isLoaded(hippoAdId)) {

            sMainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HippoAdSdk.showBannerAds(sMainActivity, hippoAdId, (position == 0 ? BannerPosition.TOP : BannerPosition.BOTTOM));
                }
            });
        }
    }

    /**
     * The id is not used, because HippoAdSdk.hideBanner takes no ad id.
     */
    public static void hideBannerAds(final String hippoAdId) {
        sMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HippoAdSdk.hideBanner();
            }
        });
    }

    /**
     * 调用该接口后，SDK会加载插屏广告，
     * 加载完成后会调用监听器中的hippoAdsLoaded接口。
     */
    public static void loadInterstitial(final String hippoAdId) {
        Log.d("hippo_sdk", "loadInterstitial hippoAdId:" + hippoAdId);
        HippoAdSdk.loadInterstitialAds(hippoAdId);
    }
    /**
     * An ad that is not loaded is skipped without any callback to script.
     */
    public static void showInterstitialAds(final String hippoAdId) {
        Log.d("hippo_sdk", "showInterstitialAds hippoAdId:" + hippoAdId);
        if (HippoAdSdk.isLoaded(hippoAdId)) {

            sMainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HippoAdSdk.showInterstitialAds(hippoAdId, sMainActivity);
                }
            });
        }
    }

    public static void loadFullScreenVideo(final String hippoAdId) {
        Log.d("hippo_sdk", "loadFullScreenVideo hippoAdId:" + hippoAdId);
        HippoAdSdk.loadFullScreenVideoAds(hippoAdId);
    }
    /**
     * Like the other show methods, this only acts when isLoaded is true and runs the SDK call on
     * the UI thread.
     */
    public static void showFullScreenVideo(final String hippoAdId) {
        Log.d("hippo_sdk", "showFullScreenVideo hippoAdId:" + hippoAdId);
        if (HippoAdSdk.isLoaded(hippoAdId)) {

            sMainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HippoAdSdk.showFullScreenVideoAds(hippoAdId,  sMainActivity);
                }
            });
        }
    }

    /**
     * 发送自定义事件。
     */
    public static void sendCustomEvent(String eventName, String eventType) {
        HippoAdSdk.sendCustomEvent(eventName, eventType);
    }

    /**
     * Each event callback formats the ad id inside single quotes into a HippoAdSDKProxy call and
     * posts it to the GL thread; shown events are only logged.
     */
    public static class HippoAdsListener implements IAdsListener {

        @Override
        public void hippoAdsLoaded(final String hippoAdId, String adsType) {
            Log.d("hippo_sdk", "MainActivity adsType:" + adsType + " 加载成功");
            final String funcStr = String.format("(window.HippoAdSDKProxy || require('HippoAdSDKProxy')).onAdLoad('%s');", hippoAdId);
            sMainActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(funcStr);
                }
            });
        }

        @Override
        public void hippoAdsShown(String hippoAdId, String adsType) {
            Log.d("hippo_sdk", "MainActivity adsType:" + adsType + " 展示成功");
        }

        @Override
        public void hippoAdsClicked(final String hippoAdId, String adsType) {
            Log.d("hippo_sdk", "MainActivity adsType:" + adsType + " 点击成功");
            final String funcStr = String.format("(window.HippoAdSDKProxy || require('HippoAdSDKProxy')).onClicked('%s');", hippoAdId);
            sMainActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(funcStr);
                }
            });
        }

        @Override
        public void hippoAdsClosed(final String hippoAdId, String adsType) {
            Log.d("hippo_sdk", "MainActivity adsType:" + adsType + " 关闭成功");
            final String funcStr = String.format("(window.HippoAdSDKProxy || require('HippoAdSDKProxy')).onClosed('%s');", hippoAdId);
            sMainActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(funcStr);
                }
            });
        }

        @Override
        public void hippoAdsVideoComplete(final String hippoAdId, String adsType) {
            // Video completion reaches script as onReward.
            Log.d("hippo_sdk", "MainActivity adsType:" + adsType + " 奖励");
            final String funcStr = String.format("(window.HippoAdSDKProxy || require('HippoAdSDKProxy')).onReward('%s');", hippoAdId);
            sMainActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(funcStr);
                }
            });
        }

        @Override
        public void hippoAdsError(final String hippoAdId, String adsType, int errCode, String message) {
            Log.d("hippo_sdk", "MainActivity adsType:" + adsType + " 加载失败 errCode:" + errCode + ", message:" + message);

            // Every error reaches script as onLoadError(id,'no fill'), and errCode and message go
            // only to the log.
            final String funcStr = String.format("(window.HippoAdSDKProxy || require('HippoAdSDKProxy')).onLoadError('%s','%s');", hippoAdId, "no fill");
            Log.d("hippo_sdk", "funcStr:" + funcStr);
            sMainActivity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString(funcStr);
                }
            });
        }
    }

    /**
     * No ad is shown here: script receives onReward and then onClosed straight away, evaluated on
     * the calling thread rather than posted to the GL thread.
     */
    public static void showRewardVideoAds(final String hippoAdId) {
        final String funcStr = String.format("(window.HippoAdSDKProxy || require('HippoAdSDKProxy')).onReward('%s');", hippoAdId);
        Cocos2dxJavascriptJavaBridge.evalString(funcStr);

        final String closeFuncStr = String.format("(window.HippoAdSDKProxy || require('HippoAdSDKProxy')).onClosed('%s');", hippoAdId);
        Cocos2dxJavascriptJavaBridge.evalString(closeFuncStr);
    }
}
