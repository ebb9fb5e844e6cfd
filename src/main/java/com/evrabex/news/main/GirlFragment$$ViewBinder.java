/*
 * Connects GirlFragment to its inflated layout: bind finds the swipe-refresh container, the image
 * grid and the ad container and stores each in its fragment field, and unbind clears the same
 * three fields.
 */
package com.evrabex.news.main;

import android.view.View;

import com.evrabex.news.R;

// Generated code from Butter Knife. Do not modify!
public class GirlFragment$$ViewBinder<T extends com.evrabex.news.main.GirlFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.girl_swipe_layout, "field 'girlSwipeLayout'");
    target.girlSwipeLayout = finder.castView(view, R.id.girl_swipe_layout, "field 'girlSwipeLayout'");
    view = finder.findRequiredView(source, R.id.girl_recycler_view, "field 'girlRecyclerView'");
    target.girlRecyclerView = finder.castView(view, R.id.girl_recycler_view, "field 'girlRecyclerView'");
    // Every view here is required, so a layout without ad_layout makes binding fail.
    view = finder.findRequiredView(source, R.id.ad_layout, "field 'adLayout'");
    target.adLayout = finder.castView(view, R.id.ad_layout, "field 'adLayout'");
  }

  @Override public void unbind(T target) {
    target.girlSwipeLayout = null;
    target.girlRecyclerView = null;
    target.adLayout = null;
  }
}
