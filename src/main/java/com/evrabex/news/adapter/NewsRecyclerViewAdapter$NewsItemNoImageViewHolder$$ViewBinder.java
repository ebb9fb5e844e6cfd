/*
 * ButterKnife view binder for the text-only news row holder. bind resolves title, description,
 * source and publishDate from their ids in that order and assigns each to the holder, and unbind
 * sets all four back to null so the holder no longer references the row's views.
 */
package com.evrabex.news.adapter;

import android.view.View;

import com.evrabex.news.R;

import butterknife.ButterKnife;

public class NewsRecyclerViewAdapter$NewsItemNoImageViewHolder$$ViewBinder<T extends NewsRecyclerViewAdapter.NewsItemNoImageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the row layout, and the quoted field name
    // is used in that error message.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.source, "field 'source'");
    target.source = finder.castView(view, R.id.source, "field 'source'");
    view = finder.findRequiredView(source, R.id.publishDate, "field 'publishDate'");
    target.publishDate = finder.castView(view, R.id.publishDate, "field 'publishDate'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.description = null;
    target.source = null;
    target.publishDate = null;
  }
}
