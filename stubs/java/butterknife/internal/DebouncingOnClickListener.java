// Stand-in for ButterKnife's butterknife.internal.DebouncingOnClickListener (not served here).
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Click listener that drops a click coming right after another one. After a click, all debounced
 * listeners ignore clicks until the main loop has handled a queued re-enable message, so clicks in
 * the same main-loop turn are dropped and a later one goes through.
 */
public abstract class DebouncingOnClickListener implements View.OnClickListener {
    private static final int ENABLE_AGAIN = 1;

    private static Handler handler;

    @Override
    public final void onClick(View v) {
        Handler main = mainHandler();
        // The pending message is the shared "disabled" flag; handling it enables clicks again.
        if (main.hasMessages(ENABLE_AGAIN)) {
            return;
        }
        main.sendEmptyMessage(ENABLE_AGAIN);
        doClick(v);
    }

    /** Handles a click that was not dropped. */
    public abstract void doClick(View v);

    private static Handler mainHandler() {
        Looper looper = Looper.getMainLooper();
        if (handler == null || handler.getLooper() != looper) {
            handler = new Handler(looper);
        }
        return handler;
    }
}
