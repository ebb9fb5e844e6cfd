package com.evrabex.news.main;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
public class CollectionFragment$$ViewBinder<T extends com.evrabex.news.main.CollectionFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every view is required, including the ad container, so the collection layout must provide all
   * four.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558505, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558505, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558516, "field 'collectionRecyclerView'");
    target.collectionRecyclerView = finder.castView(view, 2131558516, "field 'collectionRecyclerView'");
    view = finder.findRequiredView(source, 2131558517, "field 'noCollectionMessage'");
    target.noCollectionMessage = finder.castView(view, 2131558517, "field 'noCollectionMessage'");
    view = finder.findRequiredView(source, 2131558518, "field 'adLayout'");
    target.adLayout = finder.castView(view, 2131558518, "field 'adLayout'");
  }

  /**
   * Clears all four view references so the fragment keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.collectionRecyclerView = null;
    target.noCollectionMessage = null;
    target.adLayout = null;
  }
}
