/*
 * Checks that WeChat's login answer reaches the script. For each error code, a WXEntryActivity
 * built by Robolectric gets a SendAuth response, must finish itself, and must call
 * window.wdNativeLoginResult with a JSON result string.
 */
package com.wellefen.xiuxian.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.ScriptSide;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Builds a fresh activity for each call, so each response is checked on its own activity;
     * returns only the newest script.
     */
    private String respond(int errCode) {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "auth-code";
        activity.onResp(resp);
        assertTrue(activity.isFinishing());
        return ScriptSide.lastScript();
    }

    @Test
    public void eachErrCodeReachesTheScript() {
        ScriptSide.start();
        String ok = respond(BaseResp.ErrCode.ERR_OK);
        // Success is checked by parts, not as one whole text, because it carries the auth code
        // beside the result.
        assertTrue(ok, ok.startsWith("window.wdNativeLoginResult('{") && ok.contains("\"result\":\"success\"") && ok.contains("\"code\":\"auth-code\""));
        // Each non-OK code maps to its own result word and carries no code.
        assertEquals("window.wdNativeLoginResult('{\"result\":\"cancel\"}')", respond(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("window.wdNativeLoginResult('{\"result\":\"denied\"}')", respond(BaseResp.ErrCode.ERR_AUTH_DENIED));
        assertEquals("window.wdNativeLoginResult('{\"result\":\"unsupport\"}')", respond(BaseResp.ErrCode.ERR_UNSUPPORT));
        assertEquals("window.wdNativeLoginResult('{\"result\":\"fail\"}')", respond(BaseResp.ErrCode.ERR_SENT_FAILED));
    }
}
