/*
 * Debounced click handler on the settings screen that passes the tapped view itself to the
 * fragment's themeOrigin(), so the fragment receives which view was hit.
 */
package com.evrabex.news.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThemeClickListener extends DebouncingOnClickListener {
  final SettingsFragment$$ViewBinder viewBinder;
  final SettingsFragment fragment;

  ThemeClickListener(SettingsFragment$$ViewBinder viewBinder,
      SettingsFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.themeOrigin(view);
  }
}
