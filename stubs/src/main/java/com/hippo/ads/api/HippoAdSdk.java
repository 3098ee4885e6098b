// Stand-in for the Hippo ad SDK: no ad network here. Init succeeds; a load marks the id loaded and reports it;
// a show reports shown (then video complete for videos, and closed) and unloads the id. Each call is logged.
package com.hippo.ads.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.hippo.ads.bean.BannerPosition;
import com.hippo.ads.listener.IAdsListener;
import com.hippo.ads.listener.IHippoSDKInitListener;

import java.util.HashMap;
import java.util.Map;

public class HippoAdSdk {
    public static final String TAG = "HippoAdSdk";
    private static final Map<String, String> loaded = new HashMap<>();
    private static IAdsListener adsListener;
    private static String bannerShown;

    public static void init(Activity activity, IHippoSDKInitListener listener) {
        Log.d(TAG, "init");
        listener.onSuccess();
    }

    public static void setAdsListener(IAdsListener listener) {
        adsListener = listener;
    }

    public static void onAppResume(Context context) {
        Log.d(TAG, "onAppResume");
    }

    public static void onAppPause(Context context) {
        Log.d(TAG, "onAppPause");
    }

    public static void openDebugLog() {
        Log.d(TAG, "openDebugLog");
    }

    public static void sendCustomEvent(String eventName, String eventType) {
        Log.d(TAG, "sendCustomEvent " + eventName + " " + eventType);
    }

    public static boolean isLoaded(String hippoAdId) {
        return loaded.containsKey(hippoAdId);
    }

    public static void loadBannerAds(String hippoAdId, int width, int height) {
        load(hippoAdId, "banner");
    }

    public static void loadInterstitialAds(String hippoAdId) {
        load(hippoAdId, "interstitial");
    }

    public static void loadFullScreenVideoAds(String hippoAdId) {
        load(hippoAdId, "fullScreenVideo");
    }

    public static void loadRewardVideoAds(String hippoAdId) {
        load(hippoAdId, "rewardVideo");
    }

    public static void showBannerAds(Activity activity, String hippoAdId, BannerPosition position) {
        Log.d(TAG, "showBannerAds " + hippoAdId + " " + position);
        bannerShown = hippoAdId;
        if (adsListener != null) {
            adsListener.hippoAdsShown(hippoAdId, loaded.get(hippoAdId));
        }
    }

    public static void hideBanner() {
        Log.d(TAG, "hideBanner " + bannerShown);
        if (bannerShown != null) {
            close(bannerShown);
            bannerShown = null;
        }
    }

    public static void showInterstitialAds(String hippoAdId, Activity activity) {
        show(hippoAdId, false);
    }

    public static void showFullScreenVideoAds(String hippoAdId, Activity activity) {
        show(hippoAdId, true);
    }

    public static void showRewardVideoAds(String hippoAdId, Activity activity) {
        show(hippoAdId, true);
    }

    private static void load(String hippoAdId, String adsType) {
        Log.d(TAG, "load " + adsType + " " + hippoAdId);
        loaded.put(hippoAdId, adsType);
        if (adsListener != null) {
            adsListener.hippoAdsLoaded(hippoAdId, adsType);
        }
    }

    private static void show(String hippoAdId, boolean video) {
        Log.d(TAG, "show " + hippoAdId);
        if (adsListener != null) {
            adsListener.hippoAdsShown(hippoAdId, loaded.get(hippoAdId));
            if (video) {
                adsListener.hippoAdsVideoComplete(hippoAdId, loaded.get(hippoAdId));
            }
        }
        close(hippoAdId);
    }

    private static void close(String hippoAdId) {
        String adsType = loaded.remove(hippoAdId);
        if (adsListener != null) {
            adsListener.hippoAdsClosed(hippoAdId, adsType);
        }
    }
}
