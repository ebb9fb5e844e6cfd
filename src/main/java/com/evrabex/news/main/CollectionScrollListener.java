/*
 * Pauses the shared Universal Image Loader while the collection list is dragged or flinging, and
 * resumes it when scrolling stops, so images load only while the list is at rest.
 */
package com.evrabex.news.main;

import android.support.v7.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrabex.news.util.TourLogger;

class CollectionScrollListener extends RecyclerView.OnScrollListener {
  final CollectionFragment fragment;

  CollectionScrollListener(CollectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);

      // The new state is logged before the switch, so every transition shows up in the verbose
      // log.
      TourLogger.logVerbose(CollectionFragment.tag, "onScrollStateChanged", "newState = " + newState);
      //停止滚动时恢复加载图片,滚动时暂停加载
      switch (newState) {
      case RecyclerView.SCROLL_STATE_IDLE:
          ImageLoader.getInstance().resume();
          break;
      case RecyclerView.SCROLL_STATE_DRAGGING:
          ImageLoader.getInstance().pause();
          break;
      // Settling is the fling that coasts on after the finger lifts; loading stays paused until
      // the list reaches IDLE.
      case RecyclerView.SCROLL_STATE_SETTLING:
          ImageLoader.getInstance().pause();
          break;
      }
  }
}
