/*
 * Debounced click handler that forwards each accepted click to the About fragment's update method.
 */
package com.evrabex.news.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutFragmentClickListener extends DebouncingOnClickListener {
  final AboutFragment$$ViewBinder binder;
  final AboutFragment fragment;

  AboutFragmentClickListener(AboutFragment$$ViewBinder binder, AboutFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Butter Knife's base class calls doClick only for clicks that pass its debounce check, not for
   * every raw tap.
   */
  @Override
  public void doClick(View view) {
      fragment.update();
  }
}
