package com.evrabex.news.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds three views and six theme buttons. Each button gets its own debounced listener, and all of
 * them call themeOrigin. Binding fails if fragment_settings lacks any of these ids.
 */
public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558505, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558505, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558571, "field 'pictureModeGroup'");
    target.pictureModeGroup = finder.castView(view, 2131558571, "field 'pictureModeGroup'");
    view = finder.findRequiredView(source, 2131558581, "field 'revealView'");
    target.revealView = view;
    // These six ids must stay in step with the @OnClick list and the switch cases in themeOrigin.
    view = finder.findRequiredView(source, 2131558575, "method 'themeOrigin'");
    view.setOnClickListener(new ThemeClickListener(this, target));
    view = finder.findRequiredView(source, 2131558576, "method 'themeOrigin'");
    view.setOnClickListener(new ThemeClickListener(this, target));
    view = finder.findRequiredView(source, 2131558580, "method 'themeOrigin'");
    view.setOnClickListener(new ThemeClickListener(this, target));
    view = finder.findRequiredView(source, 2131558577, "method 'themeOrigin'");
    view.setOnClickListener(new ThemeClickListener(this, target));
    view = finder.findRequiredView(source, 2131558578, "method 'themeOrigin'");
    view.setOnClickListener(new ThemeClickListener(this, target));
    view = finder.findRequiredView(source, 2131558579, "method 'themeOrigin'");
    view.setOnClickListener(new ThemeClickListener(this, target));
  }

  /**
   * Only clears field references. The click listeners remain set on the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.pictureModeGroup = null;
    target.revealView = null;
  }
}
