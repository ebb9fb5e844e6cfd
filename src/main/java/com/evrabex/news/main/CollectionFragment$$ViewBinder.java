/*
 * Connects CollectionFragment to its inflated layout: bind finds the toolbar, the collection list,
 * the empty-collection message and the ad container, and casts each into its fragment field.
 * unbind nulls all four fields, so they no longer point at views once the layout is discarded.
 */
package com.evrabex.news.main;

import android.view.View;

import com.evrabex.news.R;

// Generated code from Butter Knife. Do not modify!
public class CollectionFragment$$ViewBinder<T extends com.evrabex.news.main.CollectionFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collection_recycler_view, "field 'collectionRecyclerView'");
    target.collectionRecyclerView = finder.castView(view, R.id.collection_recycler_view, "field 'collectionRecyclerView'");
    view = finder.findRequiredView(source, R.id.collection_no_message, "field 'noCollectionMessage'");
    target.noCollectionMessage = finder.castView(view, R.id.collection_no_message, "field 'noCollectionMessage'");
    // The ad container is required as well, so the collection layout must include ad_layout or
    // binding fails.
    view = finder.findRequiredView(source, R.id.ad_layout, "field 'adLayout'");
    target.adLayout = finder.castView(view, R.id.ad_layout, "field 'adLayout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.collectionRecyclerView = null;
    target.noCollectionMessage = null;
    target.adLayout = null;
  }
}
