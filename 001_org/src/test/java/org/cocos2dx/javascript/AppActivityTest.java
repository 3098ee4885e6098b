/*
 * Robolectric tests of app start and of the static WDNativePlatform calls that the script side
 * makes. Start must hand the activity to every SDK wrapper. Login must either report that WeChat
 * is missing or send an auth request. Video and pay results must reach the script as JS calls.
 * ScriptSide starts the activity and reads back the sent scripts.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startJoinsEveryPart() {
        AppActivity activity = ScriptSide.start();

        assertSame(activity, WDNativePlatform.getInstance().app);
        // The guest id comes from the ANDROID_ID that ScriptSide.start writes before the activity
        // is built.
        assertEquals(ScriptSide.DEVICE_ID, WDNativePlatform.loginGuest());
        assertNotNull(WechatWrapper.getInstance().api);
        assertSame(activity, HippoAdManager.sMainActivity);
        assertSame(activity, TTAdSdkWrapper.getInstance().app);
        // Starting the activity makes the Hippo side request a permission with its own request
        // code.
        assertEquals(HippoAdManager.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void guestLoginReturnsTheUserId() {
        ScriptSide.start();
        WDNativePlatform.getInstance().setUserId("guest-1");
        assertEquals("guest-1", WDNativePlatform.loginGuest());
    }

    @Test
    public void loginWithoutWeChatReportsUninstall() {
        ScriptSide.start();
        // No WeChat app is installed under Robolectric, so login reports uninstall instead of
        // sending a request.
        WDNativePlatform.login();
        assertEquals("window.wdNativeLoginResult('{\"result\":\"uninstall\"}')", ScriptSide.lastScript());
    }

    @Test
    public void loginWithWeChatSendsAuthRequest() {
        ScriptSide.start();
        final List<Object> sent = new ArrayList<>();
        // A proxy takes the API's place. It records each sendReq argument and answers true to
        // every boolean method, so any installed or supported check passes; void methods ignore
        // the returned value.
        WechatWrapper.getInstance().api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[] {IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add(args[0]);
                    }
                    return method.getReturnType() == boolean.class;
                });

        WDNativePlatform.login();

        SendAuth.Req req = (SendAuth.Req) sent.get(0);
        assertEquals("snsapi_userinfo", req.scope);
        // Sending the request sends no script; the login result is left to WeChat's later answer.
        assertEquals(null, ScriptSide.lastScript());
    }

    @Test
    public void platformQueries() {
        // These need no started activity.
        assertTrue(WDNativePlatform.isTapTap());
        assertFalse(WDNativePlatform.isOverseas());
        assertFalse(WDNativePlatform.isMiPay());
        assertTrue(WDNativePlatform.videoIsReady());
    }

    @Test
    public void submitExtraDataTakesUserIdAndIgnoresBadJson() {
        // Only the userId key is taken; level has no effect on accountId.
        WDNativePlatform.submitExtraData("{\"userId\":\"u-42\",\"level\":3}");
        assertEquals("u-42", WDNativePlatform.getInstance().accountId);

        // Text that is not JSON throws nothing out of the call and leaves the earlier id in place.
        WDNativePlatform.submitExtraData("not json");
        assertEquals("u-42", WDNativePlatform.getInstance().accountId);
    }

    @Test
    public void videoAndPayResultsReachTheScript() {
        ScriptSide.start();
        Map<String, Object> result = new HashMap<>();
        result.put("result", "success");

        // The scripts come in call order, video result first and then pay, each wrapping the same
        // map as JSON.
        WDNativePlatform.getInstance().videoFinish(result);
        WDNativePlatform.getInstance().payFinish(result);

        assertEquals(List.of("window.wdNativeVideoResult('{\"result\":\"success\"}')",
                "window.wdNativePayResult('{\"result\":\"success\"}')"), ScriptSide.scripts());
    }
}
