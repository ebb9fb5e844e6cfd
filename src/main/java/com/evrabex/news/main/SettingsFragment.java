/*
 * Settings screen for picking a picture mode and a color theme. onCreateView installs the
 * fragment's toolbar as the activity's action bar and checks the radio button that matches the
 * saved picture mode. onPause writes the checked button back as a mode code, so both methods must
 * keep the same 3020, 3021 and 3022 mapping. Picking a theme stores its style id, plays a circular
 * reveal in the chosen color on Lollipop and later, starts a new MainActivity and finishes the
 * current one.
 */
package com.evrabex.news.main;

import android.animation.Animator;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.evrabex.news.R;
import com.evrabex.news.util.PreferenceHelper;
import com.evrabex.news.util.TourLogger;

import de.greenrobot.event.EventBus;

public class SettingsFragment extends Fragment {
    /**
     * Serves both as the analytics page name and as the log tag.
     */
    private static final String TAG = SettingsFragment.class.getSimpleName();

    /**
     * Set in onCreate, so it is null before that callback runs; onCreateView and themeOrigin
     * depend on it being set.
     */
    private Context context;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.rg_picture_mode)
    RadioGroup pictureModeGroup;

    //主题切换View
    @Bind(R.id.rl_theme_view)
    View revealView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Balanced by unregister in onDestroy.
        EventBus.getDefault().register(this);

        // The host activity is later cast to android.support.v7.app.AppCompatActivity and to MainActivity, so this
        // fragment only works inside MainActivity.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);

        // Must run before toolbar or pictureModeGroup are used, because both are null until bound.
        ButterKnife.bind(this, rootView);

        //使用toolbar代替actionbar
        ((AppCompatActivity) context).setSupportActionBar(toolbar);

        // The navigation button pops this fragment off the back stack through
        // SettingsBackClickListener.
        toolbar.setNavigationOnClickListener(new SettingsBackClickListener(this));

        ActionBar actionBar = ((AppCompatActivity) context).getSupportActionBar();
        if (null != actionBar) {
            //可以使用回退按钮
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        //恢复保存的图片模式
        int mode = PreferenceHelper.getInstance().getInt("pictureMode", 3020);

        // When nothing is saved, the default 3020 checks the big picture button; an unknown stored
        // value matches no case and leaves every button unchecked.
        switch (mode) {
            case 3020:
                pictureModeGroup.check(R.id.rb_big_picture);
                break;
            case 3021:
                pictureModeGroup.check(R.id.rb_single_picture);
                break;
            case 3022:
                pictureModeGroup.check(R.id.rb_no_picture);
                break;
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Without this the default bus would keep a reference to the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus 2 rejects a subscriber that has no onEvent methods, so the register call in
     * onCreate relies on this public method existing.
     */
    public void onEventMainThread(Message msg) {

        switch (msg.what) {

        }
    }

    @Override
    public void onPause() {
        // The picture mode is saved here rather than on each radio change, so a choice is stored
        // whenever the fragment leaves the foreground.
        super.onPause();

        //保存选中的图片模式
        switch (pictureModeGroup.getCheckedRadioButtonId()) {

            case R.id.rb_big_picture:
                PreferenceHelper.getInstance().putInt("pictureMode", 3020);
                break;

            case R.id.rb_single_picture:
                PreferenceHelper.getInstance().putInt("pictureMode", 3021);
                break;

            case R.id.rb_no_picture:
                PreferenceHelper.getInstance().putInt("pictureMode", 3022);
                break;
        }

        // Paired with onPageStart in onResume, these calls bracket the time this page is visible.
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(TAG);
    }

    /**
     * Shared click handler for the six theme buttons: the clicked view's id selects a color
     * resource and a theme style, and red is used when the id matches none of them.
     */
    @OnClick({R.id.btn_theme_red, R.id.btn_theme_purple, R.id.btn_theme_grey, R.id.btn_theme_blue,
            R.id.btn_theme_green, R.id.btn_theme_orange})
    void themeOrigin(View view) {

        int resId = R.color.colorRed;
        int theme = R.style.RedTheme;
        switch (view.getId()) {

            case R.id.btn_theme_red:
                resId = R.color.colorRed;
                theme = R.style.RedTheme;
                break;

            case R.id.btn_theme_purple:
                resId = R.color.colorPurple;
                theme = R.style.PurpleTheme;
                break;

            case R.id.btn_theme_blue:
                resId = R.color.colorBlue;
                theme = R.style.BlueTheme;
                break;

            case R.id.btn_theme_green:
                resId = R.color.colorGreen;
                theme = R.style.GreenTheme;
                break;

            case R.id.btn_theme_orange:
                resId = R.color.colorOrange;
                theme = R.style.OrangeTheme;
                break;

            case R.id.btn_theme_grey:
                resId = R.color.colorGrey;
                theme = R.style.GreyTheme;
                break;
        }
        // The color is resolved up front because it is used for the reveal and in the log below.
        int color = ContextCompat.getColor(context, resId);
        // The circular reveal API exists only from Lollipop on; older versions still save the
        // theme and restart the activity, without the animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            //隐藏导航栏
            ((MainActivity)context).getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

            // The reveal view is painted in the new color before it is shown, so the growing
            // circle appears in that color.
            revealView.setBackgroundColor(color);

            //获得点击button的坐标
            int[] pos = new int[2];
            view.getLocationInWindow(pos);
            //pos[0]是view的左侧与窗口左侧的距离，pos[1]是view上侧距离窗口上侧的距离
            int centerX = pos[0] + view.getWidth() / 2;
            // The centre is the middle of the button's top edge; for example, a 100 px wide button
            // at window position (40, 900) gives a centre of (90, 900).
            int centerY = pos[1];
            TourLogger.logVerbose(TAG, "",
                    pos[0] + " " + pos[1] + "  " + view.getX() + " " + view.getY() + "  " +
                            view.getTranslationX());

            // The final radius is the larger side of the reveal view; for example, 1080 by 1920
            // gives 1920.
            int finalRadius = Math.max(revealView.getHeight(), revealView.getWidth());

            // The view is made visible just before the 500 ms animation starts, so the reveal
            // begins from a zero radius.
            revealView.setVisibility(View.VISIBLE);
            Animator reveal = ViewAnimationUtils.createCircularReveal(revealView,
                    centerX, centerY, 0, finalRadius);
            reveal.setDuration(500);
            reveal.start();
        }

        // The style resource id itself is stored under the "theme" key, before the restart below.
        PreferenceHelper.getInstance().putInt("theme", theme);

        TourLogger.logVerbose(TAG, "onclick", color + " theme = " + theme);

        //重新启动主界面
        Intent intent = new Intent(context, MainActivity.class);
        // NO_ANIMATION suppresses the activity transition; the new MainActivity is started before
        // the current one is finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        ((MainActivity) context).finish();
    }
}
