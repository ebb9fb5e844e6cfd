/*
 * Binds the drawer panel held by MainFragment.Navigation. Only the head background image is stored
 * in a field. That image and six menu views get listeners that forward to the panel's handler
 * methods. Each listener class stores the target and makes a single call on it when its view is
 * clicked, or long-pressed for the image. unbind clears only the image field, since it is the only
 * view kept.
 */
package com.evrabex.news.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrabex.news.R;

public class MainFragment$Navigation$$ViewBinder<T extends MainFragment.Navigation> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // The head image is both a field and a long-press source, so its view is cast into the field
    // and given its listener before the local is reused.
    view = finder.findRequiredView(source, R.id.navigation_head_background, "field 'navigationHeadBackground' and method 'changeHeadImage'");
    target.navigationHeadBackground = finder.castView(view, R.id.navigation_head_background, "field 'navigationHeadBackground'");
    view.setOnLongClickListener(new com.evrabex.news.main.HeadImageLongClickListener(this, target));
    // From here on, views are looked up only to carry click listeners, and none is stored on the
    // target.
    view = finder.findRequiredView(source, R.id.mainFragment, "method 'mainFragment'");
    view.setOnClickListener(new com.evrabex.news.main.MainFragmentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.settings, "method 'settings'");
    view.setOnClickListener(new com.evrabex.news.main.SettingsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.collection, "method 'collection'");
    view.setOnClickListener(new com.evrabex.news.main.CollectionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.feedback, "method 'feedback'");
    view.setOnClickListener(new com.evrabex.news.main.FeedbackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.about, "method 'about'");
    view.setOnClickListener(new com.evrabex.news.main.AboutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.exitApp, "method 'exitApp'");
    view.setOnClickListener(new com.evrabex.news.main.ExitAppClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.navigationHeadBackground = null;
  }

  public class HeadImageLongClickListener implements View.OnLongClickListener {
    private T target;

    public HeadImageLongClickListener(T target) {
      this.target = target;
    }

    /**
     * Returns whatever changeHeadImage returns. Android treats true as the long press being
     * consumed, so no ordinary click follows on that view.
     */
    @Override public boolean onLongClick(View v) {
      return target.changeHeadImage();
    }
  }

  public class MainFragmentClickListener implements View.OnClickListener {
    private T target;

    public MainFragmentClickListener(T target) {
      this.target = target;
    }

    /**
     * The remaining listeners share this shape: the clicked view is ignored and only the matching
     * target method runs.
     */
    @Override public void onClick(View v) {
      target.mainFragment();
    }
  }

  public class SettingsClickListener implements View.OnClickListener {
    private T target;

    public SettingsClickListener(T target) {
      this.target = target;
    }

    @Override public void onClick(View v) {
      target.settings();
    }
  }

  public class CollectionClickListener implements View.OnClickListener {
    private T target;

    public CollectionClickListener(T target) {
      this.target = target;
    }

    @Override public void onClick(View v) {
      target.collection();
    }
  }

  public class FeedbackClickListener implements View.OnClickListener {
    private T target;

    public FeedbackClickListener(T target) {
      this.target = target;
    }

    @Override public void onClick(View v) {
      target.feedback();
    }
  }

  public class AboutClickListener implements View.OnClickListener {
    private T target;

    public AboutClickListener(T target) {
      this.target = target;
    }

    @Override public void onClick(View v) {
      target.about();
    }
  }

  public class ExitAppClickListener implements View.OnClickListener {
    private T target;

    public ExitAppClickListener(T target) {
      this.target = target;
    }

    @Override public void onClick(View v) {
      target.exitApp();
    }
  }
}
