/*
 * Holds the script-facing platform calls and sends login, video and pay results back to script. A
 * lazily created singleton keeps the activity passed to initApp. loginFinish, videoFinish and
 * payFinish each turn a result map into JSON, wrap it in a window.wdNative…Result call, and post
 * that call through callJS to the activity's GL thread. Many of the ad, pay and event methods are
 * empty or return fixed values.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

public class WDNativePlatform {
    private static WDNativePlatform instance;

    private String TAG = WDKey.TAG;

    private WDNativePlatform() { }

    public AppActivity app = null;

    public Context context = null;

    public void initApp(AppActivity activity) {
        app = activity;
    }

    public static WDNativePlatform getInstance() {
        if (instance == null ) {

            instance = new WDNativePlatform();
        }

        return instance;
    }

    /**
     * Set by setUserId and returned unchanged by loginGuest; it stays empty until setUserId runs.
     */
    private static String androidId = "";

    public void setUserId(String userId) {
        androidId = userId;
    }

    public static void login() {
        Log.d(WDKey.TAG, "login: wdnativeplatform");
        WechatWrapper.getInstance().login();
    }

    public static String loginGuest() {
       return androidId;
    }

    public static boolean isTapTap() {
        Log.d(WDKey.TAG, "isTapTap: true");
        return true;
    }

    public static boolean isOverseas() {
        return false;
    }

    public static boolean isMiPay() {
        return false;
    }

    public static void pay(String order) { }

    public static void adjustEvent(String eventToken) { }

    public static void onlineDuration(String time) { }

    public static void customEvent(String eventName) { }

    public static void loadVideoAd() { }

    /**
     * Loads again after a failed load.
     */
    public static void retryVideoAd() {
        loadVideoAd();
    }

    /**
     * Nothing was loaded to show: the script side gets the failed video result.
     */
    public static void retryShowAd() {
        Map<String, Object> info = new HashMap<>();
        // This puts a single failure entry in the map, so script receives the same failed video
        // result every time this is called.
        info.put(WDKey.wdKeyVideoAdResult, WDKey.wdVideoAdFail);
        getInstance().videoFinish(info);
    }

    public static void loadBannerAd() { }

    public static void showVideoAd() { }

    public static void showBannerAd() { }

    public static void hideBannerAd() { }

    public static boolean videoIsReady() {
        return true;
    }

    public void onResume() { }

    public void onPause() { }

    /**
     * Parses data as JSON and keeps its userId as accountId; for example {"userId":"42"} sets
     * "42". A missing key sets null, and a parse or cast error is swallowed, leaving accountId
     * unchanged.
     */
    public static void submitExtraData(String data) {
        try {
            Map<String, Object> ret = WDKey.jsonToMap(data);
            getInstance().accountId = (String) ret.get("userId");
        } catch (Exception ex) { }
    }

    public String accountId = "";

    /**
     * Holds the last script call built by a *Finish method; each one overwrites it just before
     * callJS copies it.
     */
    private String jsStr = "";

    public void loginFinish(Map<String, Object> result) {

        Log.d(WDKey.TAG, "loginFinish: wdnativeplatform");

        JSONObject jsonObject = new JSONObject(result);  //参数为要转换的Map对象

        String ret = jsonObject.toString();  // 这就是转化后的json串

        System.out.println("native login finish" + ret);

        // The JSON is wrapped in single quotes so script receives it as a string, e.g.
        // window.wdNativeLoginResult('{"result":"cancel"}').
        jsStr = "window.wdNativeLoginResult('" + ret + "')";

        callJS();
    }

    public void videoFinish(Map<String, Object> result) {
        JSONObject jsonObject = new JSONObject(result);  //参数为要转换的Map对象

        String ret = jsonObject.toString();  // 这就是转化后的json串

        System.out.println("video ad finish" +ret);

        jsStr = "window.wdNativeVideoResult('" + ret + "')";

        callJS();
    }

    public void payFinish(Map<String, Object> result) {
        JSONObject jsonObject = new JSONObject(result);  //参数为要转换的Map对象

        String ret = jsonObject.toString();  // 这就是转化后的json串

        System.out.println("native pay finish" +ret);

        jsStr = "window.wdNativePayResult('" + ret + "')";

        callJS();
    }

    /**
     * Needs initApp first. jsStr is read when the runnable is posted, so a later result does not
     * replace one that is still waiting for the GL thread.
     */
    public void callJS() {
        final String js = jsStr;
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }
}
