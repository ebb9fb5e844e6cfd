/*
 * ButterKnife view binder for UnSelectedChannelGridAdapter's cell holder. bind looks up the
 * required channelName view, casts it and stores it on the holder; unbind clears that reference.
 */
package com.evrabex.news.adapter;

import android.view.View;

import com.evrabex.news.R;

import butterknife.ButterKnife;

public class UnSelectedChannelGridAdapter$ChannelViewHolder$$ViewBinder<T extends UnSelectedChannelGridAdapter.ChannelViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.channelName, "field 'channelName'");
    target.channelName = finder.castView(view, R.id.channelName, "field 'channelName'");
  }

  @Override public void unbind(T target) {
    target.channelName = null;
  }
}
