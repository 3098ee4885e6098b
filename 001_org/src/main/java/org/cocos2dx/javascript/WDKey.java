/*
 * Holds constants that the native platform classes share, and a helper that turns the text of a
 * JSON object into a map.
 */
package org.cocos2dx.javascript;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keys and constants shared by the native platform classes.
 */
public class WDKey {
    public static final String TAG = "WDNativePlatform";

    // Placeholder: the app id registered with WeChat.
    public static final String wxAPPID = "YOUR_WX_APP_ID";

    public static final boolean isSandBox = false;

    /**
     * The key and the two values of the result object sent to the script after a video, seen there
     * as {"result":"success"} or {"result":"fail"}.
     */
    public static final String wdKeyVideoAdResult = "result";

    public static final String wdVideoAdSuccess = "success";

    public static final String wdVideoAdFail = "fail";

    /**
     * Throws JSONException when the text is not a JSON object.
     */
    public static Map<String, Object> jsonToMap(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Only top-level keys are copied. Values keep the types JSONObject gives them: nested
            // objects stay JSONObject, and a JSON null becomes JSONObject.NULL, not Java null.
            map.put(key, jsonObject.get(key));
        }
        return map;
    }
}
