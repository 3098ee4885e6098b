/*
 * Starts the OpenSDK login on behalf of WDNativePlatform.login. The singleton gets its IWXAPI from
 * initSDK, which must run before registerApp or login can use it. When the app is installed, login
 * sends an auth request whose response later reaches WXEntryActivity. When it is not installed,
 * login reports right away through loginFinish.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.Map;

public class WechatWrapper {
    private static WechatWrapper instance;

    private String TAG = WDKey.TAG;

    private String APPID = WDKey.wxAPPID;

    private WechatWrapper () { }

    public static WechatWrapper getInstance() {
        if (instance == null) {
            instance = new WechatWrapper();
        }

        return instance;
    }

    public IWXAPI api;

    public void initSDK(IWXAPI api) {

        Log.d(TAG, "initSDK: wechat");
        this.api = api;
    }

    public void registerApp() {
        api.registerApp(APPID);
    }

    public void login() {

        if (api.isWXAppInstalled()) {

            Log.d(TAG, "login: wx");
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_login";
            api.sendReq(req);
        } else {
            // No request is sent, so script gets {"result":"uninstall"} with no code, a value that
            // WXEntryActivity never produces.
            Map<String, Object> result = new HashMap<>();
            result.put("result", "uninstall");

            WDNativePlatform.getInstance().loginFinish(result);
        }
    };
}
