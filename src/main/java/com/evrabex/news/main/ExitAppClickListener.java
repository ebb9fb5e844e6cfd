/*
 * Debounced click handler that forwards any tap on its bound view to navigation.exitApp(), keeping
 * the binder and navigation objects it was constructed with.
 */
package com.evrabex.news.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExitAppClickListener extends DebouncingOnClickListener {
  final MainFragment$Navigation$$ViewBinder viewBinder;
  final MainFragment.Navigation navigation;

  ExitAppClickListener(MainFragment$Navigation$$ViewBinder viewBinder,
      MainFragment.Navigation navigation) {
    this.viewBinder = viewBinder;
    this.navigation = navigation;
  }

  @Override
  public void doClick(View view) {
    navigation.exitApp();
  }
}
