/*
 * Receives the outcome of an authorization request sent through the OpenSDK and passes it on to
 * the script side. onCreate and onNewIntent both hand their intent to an IWXAPI built with
 * WDKey.wxAPPID, and that object calls back onResp. onResp maps the error code to a result map,
 * closes the activity and forwards the map through WDNativePlatform.loginFinish. That last step
 * depends on WDNativePlatform.initApp having already stored the activity.
 */
package com.wellefen.xiuxian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.WDKey;
import org.cocos2dx.javascript.WDNativePlatform;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static String TAG = "wellefen." + WXEntryActivity.class.getSimpleName();

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, WDKey.wxAPPID, false);

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery when this activity is reused
        // instead of created again.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {

    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onResp: errCode = " + resp.errCode);
        Log.d(TAG, "onResp: errStr = " + resp.errStr);

        // Responses handled here are expected to be SendAuth responses, and the cast happens
        // before the switch whatever the error code is.
        SendAuth.Resp authResp = (SendAuth.Resp) resp;

        Map<String, Object> result = new HashMap<>();

        // Only ERR_OK adds a code entry; for example, a user cancel produces just
        // {"result":"cancel"}, and any unlisted code becomes "fail".
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result.put("result", "success");
                result.put("code", authResp.code);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result.put("result", "cancel");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result.put("result", "denied");
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result.put("result", "unsupport");
                break;
            default:
                result.put("result", "fail");
                break;
        }

        // finish runs before the result is forwarded; loginFinish only posts the script call to
        // the GL thread of WDNativePlatform.app and does not evaluate it here.
        finish();
        WDNativePlatform.getInstance().loginFinish(result);
    }
}
