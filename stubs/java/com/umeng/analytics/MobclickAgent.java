// Stand-in for Umeng analytics' MobclickAgent (not served here): there is no analytics service, so
// sessions and pages are only logged; online parameters come from local system properties.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Session and page calls write one log line each. An online parameter "key" is read from the Java
 * system property "umeng.key" (for example -Dumeng.ad_switch_bar=off).
 */
public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static final String PROPERTY_PREFIX = "umeng.";

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + name(context));
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + name(context));
    }

    public static void onPageStart(String page) {
        Log.d(TAG, "onPageStart " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "onPageEnd " + page);
    }

    /** Nothing to fetch: the parameters are the local system properties, read on each lookup. */
    public static void updateOnlineConfig(Context context) {
        Log.d(TAG, "updateOnlineConfig: parameters come from " + PROPERTY_PREFIX + "* properties");
    }

    /** The online parameter's value, or null when its property is not set. */
    public static String getConfigParams(Context context, String key) {
        return System.getProperty(PROPERTY_PREFIX + key);
    }

    private static String name(Context context) {
        return context == null ? "null" : context.getClass().getName();
    }
}
