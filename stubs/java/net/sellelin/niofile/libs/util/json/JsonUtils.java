// Stand-in for the ad SDK's JSON helpers (the ad service is not rebuilt here), on org.json.
package net.sellelin.niofile.libs.util.json;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    private JsonUtils() {
    }

    /** Null when text is null or not a JSON object. */
    public static JSONObject parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The object under key, or fallback when object is null or key holds no JSON object. */
    public static JSONObject optJSONObject(JSONObject object, String key, JSONObject fallback) {
        if (object == null) {
            return fallback;
        }
        JSONObject value = object.optJSONObject(key);
        return value != null ? value : fallback;
    }
}
