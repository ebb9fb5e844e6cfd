/*
 * ButterKnife view binder for the three-image news row holder. bind looks up the title, the three
 * image views, the source and the date by id and assigns them to the holder, throwing if any id is
 * missing from the layout; unbind sets all six fields to null.
 */
package com.evrabex.news.adapter;

import android.view.View;

import com.evrabex.news.R;

import butterknife.ButterKnife;

public class NewsRecyclerViewAdapter$NewsItemThreeImageViewHolder$$ViewBinder<T extends NewsRecyclerViewAdapter.NewsItemThreeImageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The adapter fills the three image views from image urls 0, 1 and 2 in this order. This row
    // type binds no description view.
    view = finder.findRequiredView(source, R.id.imageView1, "field 'imageView1'");
    target.imageView1 = finder.castView(view, R.id.imageView1, "field 'imageView1'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.imageView3, "field 'imageView3'");
    target.imageView3 = finder.castView(view, R.id.imageView3, "field 'imageView3'");
    view = finder.findRequiredView(source, R.id.source, "field 'source'");
    target.source = finder.castView(view, R.id.source, "field 'source'");
    view = finder.findRequiredView(source, R.id.publishDate, "field 'publishDate'");
    target.publishDate = finder.castView(view, R.id.publishDate, "field 'publishDate'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.source = null;
    target.publishDate = null;
  }
}
