/*
 * Static wrapper that keeps the context given to init and passes it to every Umeng agent call, so
 * calls made before init pass a null context.
 */
package com.evrabex.news.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

/**
 * Online parameters and update checks through the Umeng agents. init must run first.
 */
public class UmengHelper {

    private static Context context;

    private UmengHelper() {
    }

    public static void init(Context context) {
        UmengHelper.context = context;
        // Asks the agent to refresh online parameters when init runs; getOnlineConfigParam returns
        // whatever the agent holds at the moment of the call.
        MobclickAgent.updateOnlineConfig(context);
    }

    /**
     * Returns the online parameter, or null when it is not set.
     */
    public static String getOnlineConfigParam(String key) {
        return MobclickAgent.getConfigParams(context, key);
    }

    /**
     * The quiet check at start.
     */
    public static void checkUpdate() {
        UmengUpdateAgent.update(context);
    }

    /**
     * The check the user asks for; its answer is always shown.
     */
    public static void autoUpdate() {
        UmengUpdateAgent.forceUpdate(context);
    }
}
