/*
 * Butter Knife binder for SplashActivity: bind finds the splash container and the logo by id,
 * casts them to their field types and stores them on the activity, and unbind sets both fields
 * back to null.
 */
package com.evrabex.news.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrabex.news.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if either id is missing from activity_splash.
    view = finder.findRequiredView(source, R.id.rl_splash_layout, "field 'splashLayout'");
    target.splashLayout = finder.castView(view, R.id.rl_splash_layout, "field 'splashLayout'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.iv_logo, "field 'logo'");
  }

  @Override public void unbind(T target) {
    target.splashLayout = null;
    target.logo = null;
  }
}
