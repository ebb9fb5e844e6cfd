/*
 * Static logging helpers over android.util.Log: logVerbose("Tag", "load", "3 items") writes "load:
 * 3 items" at verbose level, and the two-argument form logs the method name alone.
 */
package com.evrabex.news.util;

import android.util.Log;

/**
 * Log lines of the form "method: message" under the caller's tag.
 */
public class TourLogger {

    private TourLogger() {
    }

    public static void logVerbose(String tag, String method) {
        Log.v(tag, method);
    }

    public static void logVerbose(String tag, String method, String message) {
        Log.v(tag, method + ": " + message);
    }

    public static void logWarning(String tag, String method, String message) {
        Log.w(tag, method + ": " + message);
    }
}
