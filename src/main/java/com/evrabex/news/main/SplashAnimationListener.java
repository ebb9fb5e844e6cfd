/*
 * Listener for the splash logo's fade-out: when it ends, it opens MainActivity with a cross-fade
 * and finishes SplashActivity, so Back does not return to the splash screen.
 */
package com.evrabex.news.main;

import android.content.Intent;
import android.view.animation.Animation;

import com.evrabex.news.util.TourLogger;

class SplashAnimationListener implements Animation.AnimationListener {
    final SplashActivity activity;

    SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * 动画结束时调用
     *
     * @param animation 结束动画对象
     */
    @Override
    public void onAnimationEnd(Animation animation) {

        TourLogger.logVerbose(SplashActivity.TAG, "onAnimationEnd", "animation = " + animation);

        //动画结束后跳转到主界面
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        // overridePendingTransition has to follow startActivity to apply to this transition.
        activity.startActivity(intent);

        //跳转的时候过渡动画,淡入淡出
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        //关闭自己
        activity.finish();
    }

    /**
     * Repeat and start need no handling; only the end of the animation drives navigation.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
