// Stand-in for the ad SDK's SpotManager (the ad service is not rebuilt here): there is never an
// ad to show, so every show reports onShowFailed() on the main thread.
package net.sellelin.niofile.st;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class SpotManager {

    public static final int ANIM_ADVANCE = 1;

    private static SpotManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private SpotManager() {
    }

    public static synchronized SpotManager getInstance(Context context) {
        if (instance == null) {
            instance = new SpotManager();
        }
        return instance;
    }

    /** Nothing to load. */
    public void loadSpotAds() {
    }

    public void setSpotOrientation(int orientation) {
    }

    public void setAnimationType(int animationType) {
    }

    public void showSpotAds(Context context, SpotDialogListener listener) {
        reportNoAd(listener);
    }

    public void showSplashSpotAds(Context context, SplashView splashView,
            SpotDialogListener listener) {
        reportNoAd(listener);
    }

    /** Posted rather than called inline, as an ad load result would come back later. */
    private void reportNoAd(final SpotDialogListener listener) {
        if (listener != null) {
            mainHandler.post(listener::onShowFailed);
        }
    }
}
