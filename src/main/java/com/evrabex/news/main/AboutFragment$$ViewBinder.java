/*
 * Connects AboutFragment to its inflated layout: bind looks up the toolbar view and stores it in
 * the fragment's toolbar field, and sends debounced clicks on the about_update view to the
 * fragment's update method; unbind clears only the toolbar field.
 */
package com.evrabex.news.main;

import android.view.View;

import com.evrabex.news.R;

// Generated code from Butter Knife. Do not modify!
public class AboutFragment$$ViewBinder<T extends com.evrabex.news.main.AboutFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.about_update, "method 'update'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.update();
        }
      });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
