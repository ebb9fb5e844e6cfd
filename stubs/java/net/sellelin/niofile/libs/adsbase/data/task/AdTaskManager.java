// Stand-in for the ad SDK's task manager (the ad service is not rebuilt here): runs each task
// at once on the calling thread.
package net.sellelin.niofile.libs.adsbase.data.task;

import android.content.Context;

import net.sellelin.niofile.libs.adsbase.js.model.AdTask;
import net.sellelin.niofile.libs.adsbase.js.model.TaskOptions;

public final class AdTaskManager {

    private static AdTaskManager instance;

    private AdTaskManager() {
    }

    public static synchronized AdTaskManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdTaskManager();
        }
        return instance;
    }

    /** The options carry nothing here, so they do not change how the task runs. */
    public void execute(AdTask task, TaskOptions options) {
        if (task != null) {
            task.run();
        }
    }
}
