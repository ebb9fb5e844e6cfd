// Stand-in for the ad SDK's AdManager (the ad service is not rebuilt here): init registers nothing.
package net.sellelin.niofile;

import android.content.Context;

public final class AdManager {

    private static AdManager instance;

    private AdManager() {
    }

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** There is no ad service to register with, so the app id, secret and test flag are not used. */
    public void init(String appId, String secret, boolean test) {
    }
}
