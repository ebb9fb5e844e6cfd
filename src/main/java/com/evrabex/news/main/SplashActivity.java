/*
 * Launch screen that shows a full-screen splash ad, or fades out the logo when the ad switch reads
 * "off". onCreate binds the views and calls showSplashAd, which hides the normal layout and
 * inserts the ad SDK's splash view. SplashAdListener then fades the layout in on success or falls
 * back to showLogoAnimation on failure, and SplashAnimationListener starts MainActivity when the
 * logo animation ends.
 */
package com.evrabex.news.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.evrabex.news.R;
import com.evrabex.news.util.AdUtil;

import net.sellelin.niofile.st.SplashView;
import net.sellelin.niofile.st.SpotManager;

public class SplashActivity extends Activity {
    /**
     * Package-visible so SplashAnimationListener logs under the same tag.
     */
    static final String TAG = SplashActivity.class.getSimpleName();

    @Bind(R.id.rl_splash_layout)
    RelativeLayout splashLayout;
    @Bind(R.id.iv_logo)
    ImageView logo;

    /**
     * 显示开屏广告，广告开关关闭时直接显示logo动画
     */
    private void showSplashAd(final Context context) {

        //创建开屏容器
        SplashView splashView = new SplashView(context, null);

        //设置开屏获取不成功后跳转的页面目标
        splashView.setIntent(new Intent(context, MainActivity.class));
        //设置是否显示互推图标
        splashView.setShowReciprocal(true);

        //隐藏广告展示界面的关闭按钮
        splashView.hideCloseBtn(true);
        splashView.setIsJumpTargetWhenFail(false);

        //加载开屏广告前先隐藏原来的界面
        View view = splashView.getSplashView();
        // The layout stays hidden until SplashAdListener.onShowSuccess shows it again, and the
        // logo comes back only in showLogoAnimation.
        splashLayout.setVisibility(View.GONE);
        logo.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.ll_copyright_container);
        splashLayout.addView(view, layoutParams);

        // Only the exact value "off" skips the ad; any other value, including null, requests it.
        if(!"off".equals(AdUtil.getAdSwitchSplash())) {

            SpotManager.getInstance(context).showSplashSpotAds(
                    context, splashView, new SplashAdListener(this, context));
        } else {

            showLogoAnimation(context);
        }
    }

    /**
     * Package-private so SplashAdListener can use it as the failure fallback; it makes the hidden
     * logo visible before animating it.
     */
    final void showLogoAnimation(Context context) {

        logo.setVisibility(View.VISIBLE);

        //开始变淡退出动画
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_splash_finish_exit);
        //设置动画结束监听器
        animation.setAnimationListener(new SplashAnimationListener(this));
        //开始执行动画
        logo.startAnimation(animation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Binding must come before showSplashAd, which uses splashLayout and logo.
        ButterKnife.bind(this);

        //展示开屏界面
        showSplashAd(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Paired with onResume, these calls report the activity's session to the analytics
        // library.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);
    }
}
