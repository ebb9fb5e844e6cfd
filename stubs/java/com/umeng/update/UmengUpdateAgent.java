// Stand-in for Umeng's UmengUpdateAgent (not served here): there is no update service, so no newer
// version is ever found.
package com.umeng.update;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/** Update checks that always find the installed version to be the latest. */
public final class UmengUpdateAgent {
    private static final String TAG = "UmengUpdateAgent";
    private static final String LATEST = "当前已是最新版本";

    private UmengUpdateAgent() {
    }

    /** The silent check at start: no newer version, so nothing is shown. */
    public static void update(Context context) {
        Log.d(TAG, "update: no newer version");
    }

    /** The user's explicit check: answers with a Toast that this is the latest version. */
    public static void forceUpdate(Context context) {
        Toast.makeText(context, LATEST, Toast.LENGTH_SHORT).show();
    }
}
