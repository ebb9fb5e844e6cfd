package com.evrabex.news.main;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
public class ChannelFragment$$ViewBinder<T extends com.evrabex.news.main.ChannelFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * All four views are required. If the layout lacks any of them, binding fails before
   * onCreateView reaches the toolbar.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558505, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558505, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558513, "field 'channelGridView'");
    target.channelGridView = finder.castView(view, 2131558513, "field 'channelGridView'");
    view = finder.findRequiredView(source, 2131558515, "field 'unSelectChannelGridView'");
    target.unSelectChannelGridView = finder.castView(view, 2131558515, "field 'unSelectChannelGridView'");
    view = finder.findRequiredView(source, 2131558514, "field 'channelUnselectedBar'");
    target.channelUnselectedBar = finder.castView(view, 2131558514, "field 'channelUnselectedBar'");
  }

  /**
   * After unbind, channelGridView is null, which isEditing and stopEditing treat as not editing.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.channelGridView = null;
    target.unSelectChannelGridView = null;
    target.channelUnselectedBar = null;
  }
}
