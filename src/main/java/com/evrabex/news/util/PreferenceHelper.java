/*
 * Singleton wrapper over one private SharedPreferences file named news_preferences; getInstance
 * returns null until init runs, and each init replaces the instance.
 */
package com.evrabex.news.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and saved lists, in one SharedPreferences file. init must run first
 * (NewsApplication does it).
 */
public class PreferenceHelper {

    private static PreferenceHelper instance;

    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("news_preferences", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new PreferenceHelper(context);
    }

    public static PreferenceHelper getInstance() {
        return instance;
    }

    /**
     * Returns null when nothing is stored under key.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value, but a failed write is not reported.
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
