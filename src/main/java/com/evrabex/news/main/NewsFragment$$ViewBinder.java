/*
 * Binds a NewsFragment's swipe-refresh layout and news list from its inflated view by id, failing
 * if either is missing. unbind clears both fields so no discarded view is kept.
 */
package com.evrabex.news.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrabex.news.R;

public class NewsFragment$$ViewBinder<T extends NewsFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.newsSwipeLayout, "field 'newsSwipeLayout'");
    target.newsSwipeLayout = finder.castView(view, R.id.newsSwipeLayout, "field 'newsSwipeLayout'");
    view = finder.findRequiredView(source, R.id.newsRecyclerView, "field 'newsRecyclerView'");
    target.newsRecyclerView = finder.castView(view, R.id.newsRecyclerView, "field 'newsRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.newsSwipeLayout = null;
    target.newsRecyclerView = null;
  }
}
