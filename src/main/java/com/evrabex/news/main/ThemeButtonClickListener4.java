package com.evrabex.news.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Per-button theme listener. It passes the clicked view on so themeOrigin can pick the theme by
 * its id.
 */
class ThemeButtonClickListener4 extends DebouncingOnClickListener {
  final SettingsFragment$$ViewBinder binder;
  final SettingsFragment fragment;

  ThemeButtonClickListener4(SettingsFragment$$ViewBinder binder, SettingsFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
      fragment.themeOrigin(view);
  }
}
