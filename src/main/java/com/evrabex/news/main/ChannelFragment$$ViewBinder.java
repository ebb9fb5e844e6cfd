/*
 * Connects ChannelFragment to its inflated layout: bind finds four required views and casts each
 * into the matching fragment field, namely the toolbar, the draggable channel grid, the unselected
 * channel grid and the bar around it. unbind sets all four fields back to null, so the fragment
 * keeps no views once its layout is gone.
 */
package com.evrabex.news.main;

import android.view.View;

import com.evrabex.news.R;

// Generated code from Butter Knife. Do not modify!
public class ChannelFragment$$ViewBinder<T extends com.evrabex.news.main.ChannelFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.channelGridView, "field 'channelGridView'");
    target.channelGridView = finder.castView(view, R.id.channelGridView, "field 'channelGridView'");
    // The unselectedGridView id fills the unSelectChannelGridView field. Every id here is
    // required, so fragment_channel must contain all four.
    view = finder.findRequiredView(source, R.id.unselectedGridView, "field 'unSelectChannelGridView'");
    target.unSelectChannelGridView = finder.castView(view, R.id.unselectedGridView, "field 'unSelectChannelGridView'");
    view = finder.findRequiredView(source, R.id.channel_unselected_bar, "field 'channelUnselectedBar'");
    target.channelUnselectedBar = finder.castView(view, R.id.channel_unselected_bar, "field 'channelUnselectedBar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.channelGridView = null;
    target.unSelectChannelGridView = null;
    target.channelUnselectedBar = null;
  }
}
