// Stand-in for the ad SDK's record store (the ad service is not rebuilt here): keeps the last
// record of each kind as JSON in the "ad_records" SharedPreferences.
package net.sellelin.niofile.libs.adsbase.data.net.record;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import net.sellelin.niofile.libs.adsbase.js.model.AdData;

public final class RecordStore {

    private RecordStore() {
    }

    /** Stores {"url": ...} under the key String.valueOf(kind), replacing what was there. */
    public static void save(Context context, AdData data, int kind) throws JSONException {
        String record = new JSONObject().put("url", data.getUrl()).toString();
        context.getSharedPreferences("ad_records", Context.MODE_PRIVATE)
                .edit()
                .putString(String.valueOf(kind), record)
                .apply();
    }
}
