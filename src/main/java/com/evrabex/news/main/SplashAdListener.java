/*
 * Callbacks from the ad SDK for the splash ad: on success they fade in the splash layout that
 * showSplashAd hid, on failure they hand over to the activity's logo animation, and each callback
 * writes a log line.
 */
package com.evrabex.news.main;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.evrabex.news.R;

import net.sellelin.niofile.st.SpotDialogListener;

class SplashAdListener implements SpotDialogListener {
    final SplashActivity activity;
    final Context context;

    SplashAdListener(SplashActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onShowSuccess() {

        //开屏展示成功，显示开屏布局
        activity.splashLayout.setVisibility(View.VISIBLE);
        //淡入显示新的嵌入布局
        activity.splashLayout.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.anim_view_fade_in));
        Log.d("youmisdk", "展示成功");
    }

    @Override
    public void onShowFailed() {
        Log.d("youmisdk", "展示失败");
        // Falls back to the logo fade, whose end listener starts MainActivity.
        activity.showLogoAnimation(context);
    }

    @Override
    public void onSpotClosed() {
        Log.d("youmisdk", "展示关闭");
    }

    @Override
    public void onSpotClick(boolean isWebPage) {
        Log.i("YoumiAdDemo", "插屏点击");

    }
}
