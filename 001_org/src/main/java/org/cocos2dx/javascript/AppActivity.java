/*
 * Starts the game's native side. onCreate gives this activity to WDNativePlatform and the ad
 * wrappers, sets the device's ANDROID_ID as the platform user id, and builds and registers the
 * WeChat API. Resume and pause are passed on to the platform and to HippoAdManager, and one
 * permission answer starts the Hippo SDK.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.provider.Settings;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's start: joins the platform, WeChat and the ad SDKs to this activity.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WDNativePlatform.getInstance().initApp(this);
        // The guest id is the device's ANDROID_ID; the tests read it back through
        // WDNativePlatform.loginGuest().
        WDNativePlatform.getInstance().setUserId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

        WechatWrapper.getInstance().initSDK(WXAPIFactory.createWXAPI(this, WDKey.wxAPPID, false));
        WechatWrapper.getInstance().registerApp();

        HippoAdManager.setContext(this);
        TTAdSdkWrapper.getInstance().initApp(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        WDNativePlatform.getInstance().onResume();
        HippoAdManager.onAppResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        WDNativePlatform.getInstance().onPause();
        HippoAdManager.onAppPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes stay with the base class. The grant result is never checked here, so
        // this request code alone starts the Hippo init.
        if (requestCode == HippoAdManager.READ_PHONE_STATE) {
            HippoAdManager.initHippoSDK();
        }
    }
}
