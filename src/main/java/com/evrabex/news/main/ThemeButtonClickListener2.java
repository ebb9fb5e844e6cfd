package com.evrabex.news.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * One of the six per-button listeners from SettingsFragment$$ViewBinder. The clicked view's id
 * selects the theme.
 */
class ThemeButtonClickListener2 extends DebouncingOnClickListener {
  final SettingsFragment$$ViewBinder binder;
  final SettingsFragment fragment;

  ThemeButtonClickListener2(SettingsFragment$$ViewBinder binder, SettingsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
      fragment.themeOrigin(view);
  }
}
