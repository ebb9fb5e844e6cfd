/*
 * ButterKnife view binder for the ad row holder. bind looks up R.id.adLayout in the source, fails
 * if it is missing, and stores it in adLayout; unbind clears that field.
 */
package com.evrabex.news.adapter;

import android.view.View;

import com.evrabex.news.R;

import butterknife.ButterKnife;

public class NewsRecyclerViewAdapter$AdViewHolder$$ViewBinder<T extends NewsRecyclerViewAdapter.AdViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adLayout, "field 'adLayout'");
    target.adLayout = finder.castView(view, R.id.adLayout, "field 'adLayout'");
  }

  @Override public void unbind(T target) {
    target.adLayout = null;
  }
}
