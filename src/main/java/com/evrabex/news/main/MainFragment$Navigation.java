package com.evrabex.news.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.umeng.fb.FeedbackAgent;
import com.evrabex.news.R;
import com.evrabex.news.util.NewsManager;
import com.evrabex.news.util.TourLogger;

import java.io.File;

/**
 * Drawer contents for MainFragment. Built in MainFragment.onCreateView, after the host's context
 * was set in onCreate.
 */
class MainFragment$Navigation {
  @OnClick(R.id.mainFragment) void mainFragment() {
    // Handled by MainFragment.onEventMainThread, which calls closeNavigation and scrollToTop and
    // expands the app bar.
    NewsManager.postEvent(6001);
  }

  @OnLongClick(R.id.navigation_head_background) boolean changeHeadImage() {
    hostFragment.pickHeadImage();
    return true;
  }

  @OnClick(R.id.settings) void settings() {
    NewsManager.postFragmentSwitch(new SettingsFragment());
  }

  @OnClick(R.id.collection) void collection() {
    NewsManager.postFragmentSwitch(new CollectionFragment());
  }

  @OnClick(R.id.feedback) void feedback() {
    feedbackAgent.setWelcomeInfo("您好,欢迎您反馈使用产品的感受和建议");
    feedbackAgent.startFeedbackActivity();
    NewsManager.postFragmentSwitch(new FeedbackFragment());
  }

  @OnClick(R.id.about) void about() {
    NewsManager.postFragmentSwitch(new AboutFragment());
  }

  /**
   * The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
   */
  @OnClick(R.id.exitApp) void exitApp() {
    ((AppCompatActivity) hostFragment.context).finish();
  }

  @Bind(R.id.navigation_head_background) ImageView navigationHeadBackground;

  private MainFragment fragment;
  private FeedbackAgent feedbackAgent;
  final MainFragment hostFragment;

  public MainFragment$Navigation(final MainFragment hostFragment, View view) {
    this.hostFragment = hostFragment;
    feedbackAgent = new FeedbackAgent(this.hostFragment.context);
    // Binding comes before loadHeadImage because that method uses navigationHeadBackground.
    ButterKnife.bind(this, view);
    loadHeadImage();
    feedbackAgent.sync();
  }

  /**
   * Reads the image that MainFragment.onActivityResult copied into the internal cache dir. Without
   * that file, the bundled navigation_head drawable is shown.
   */
  private void loadHeadImage() {
    File srcFile = new File(this.hostFragment.context.getCacheDir(), "navigation_head_background.png");
    if (srcFile.exists()) {
      TourLogger.logVerbose(MainFragment.TAG, "onActivityResult", srcFile.getAbsolutePath());
      Bitmap bmp = BitmapFactory.decodeFile(srcFile.getAbsolutePath());
      navigationHeadBackground.setImageBitmap(bmp);
    } else {
      navigationHeadBackground.setImageResource(R.drawable.navigation_head);
    }
  }

  public void setMainFragment(MainFragment fragment) {
    this.fragment = fragment;
  }
}
