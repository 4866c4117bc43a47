/*
 * Stand-in for Tencent MID's com.tencent.mid.util.Util: the JSON helper the app uses.
 */
package com.tencent.mid.util;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

    /** Puts the value under the key (a null value removes the key). */
    public static void jsonPut(JSONObject json, String key, String value) throws JSONException {
        json.put(key, value);
    }
}
