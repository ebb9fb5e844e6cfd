/*
 * ButterKnife view binder for the one-image news row holder. bind resolves the title, description,
 * image, source and date views by id and casts each to its field's type, failing on any missing
 * id; unbind nulls all five fields.
 */
package com.evrabex.news.adapter;

import android.view.View;

import com.evrabex.news.R;

import butterknife.ButterKnife;

public class NewsRecyclerViewAdapter$NewsItemOneImageViewHolder$$ViewBinder<T extends NewsRecyclerViewAdapter.NewsItemOneImageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    // imageView is the one view this layout adds over the text-only row; the adapter loads the
    // item's first image url into it.
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.source, "field 'source'");
    target.source = finder.castView(view, R.id.source, "field 'source'");
    view = finder.findRequiredView(source, R.id.publishDate, "field 'publishDate'");
    target.publishDate = finder.castView(view, R.id.publishDate, "field 'publishDate'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.description = null;
    target.imageView = null;
    target.source = null;
    target.publishDate = null;
  }
}
