package com.evrabex.news.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Both views are required, so binding fails if activity_splash lacks either id. Unbind only clears
 * the two fields.
 */
public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558640, "field 'splashLayout'");
    target.splashLayout = finder.castView(view, 2131558640, "field 'splashLayout'");
    view = finder.findRequiredView(source, 2131558519, "field 'logo'");
    target.logo = finder.castView(view, 2131558519, "field 'logo'");
  }

  @Override public void unbind(T target) {
    target.splashLayout = null;
    target.logo = null;
  }
}
