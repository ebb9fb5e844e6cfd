/*
 * Swipe-to-refresh handler for the girl image grid: when the fragment holds more than 20 images it
 * gives the adapter only the last 20, and then it stops the refresh spinner.
 */
package com.evrabex.news.main;

import android.support.v4.widget.SwipeRefreshLayout;

import com.evrabex.news.util.TourLogger;

import java.util.ArrayList;

class GirlRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  final GirlFragment fragment;

  GirlRefreshListener(GirlFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {

      TourLogger.logVerbose(GirlFragment.tag, "onCreateView", "onRefresh");

      //图片超过20张时,把最后20张交给适配器
      if (fragment.images != null && fragment.images.size() > 20) {

          ArrayList girls = new ArrayList();
          // Starting at size minus 20 copies exactly the final 20 entries; with 25 images that is
          // indices 5 through 24.
          for (int i = fragment.images.size() - 20;
               i < fragment.images.size(); ++i) {
              girls.add(fragment.images.get(i));
          }

          // With no adapter yet, the trimmed list is built but not used.
          if (null != fragment.adapter) {
              fragment.adapter.setGirlInfos(girls);
              fragment.adapter.notifyDataSetChanged();
          }
      }
      // Runs whether or not the list was trimmed, so each refresh gesture ends with the spinner
      // hidden.
      fragment.girlSwipeLayout.setRefreshing(false);
  }
}
