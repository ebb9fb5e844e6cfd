// Stand-in for the ad SDK's main-thread helper (the ad service is not rebuilt here): posts to a
// Handler on the main Looper.
package net.sellelin.niofile.libs.util.thread;

import android.os.Handler;
import android.os.Looper;

public final class UiThread {

    private static UiThread instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private UiThread() {
    }

    public static synchronized UiThread getInstance() {
        if (instance == null) {
            instance = new UiThread();
        }
        return instance;
    }

    /** False when task is null or the main Looper is quitting. */
    public boolean post(Runnable task) {
        return task != null && handler.post(task);
    }

    public static boolean isUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
