/*
 * Long-press handler that calls navigation.changeHeadImage() and returns its result to Android;
 * true marks the long click consumed, so no ordinary click follows it.
 */
package com.evrabex.news.main;

import android.view.View;

class HeadImageLongClickListener implements View.OnLongClickListener {
  final MainFragment$Navigation$$ViewBinder viewBinder;
  final MainFragment.Navigation navigation;

  HeadImageLongClickListener(MainFragment$Navigation$$ViewBinder viewBinder,
      MainFragment.Navigation navigation) {
    this.viewBinder = viewBinder;
    this.navigation = navigation;
  }

  @Override
  public boolean onLongClick(View view) {
    return navigation.changeHeadImage();
  }
}
