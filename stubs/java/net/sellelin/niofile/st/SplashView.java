// Stand-in for the ad SDK's splash ad holder (the ad service is not rebuilt here): gives an
// empty container; the settings have nothing to act on because no splash ad is shown.
package net.sellelin.niofile.st;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SplashView {

    private final FrameLayout container;

    public SplashView(Context context, AttributeSet attrs) {
        container = new FrameLayout(context, attrs);
    }

    public void setIntent(Intent intent) {
    }

    public void setShowReciprocal(boolean show) {
    }

    public void hideCloseBtn(boolean hide) {
    }

    public void setIsJumpTargetWhenFail(boolean jump) {
    }

    /** The same empty container on every call. */
    public View getSplashView() {
        return container;
    }
}
