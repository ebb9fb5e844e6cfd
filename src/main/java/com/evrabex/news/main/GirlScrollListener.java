package com.evrabex.news.main;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrabex.news.util.NewsManager;
import com.evrabex.news.util.TourLogger;

import java.util.Arrays;

/**
 * Keeps fragment.page at the highest last-visible position while scrolling. When scrolling stops
 * near the end, it requests more images.
 */
class GirlScrollListener extends RecyclerView.OnScrollListener {
  final GirlFragment fragment;
  final StaggeredGridLayoutManager layoutManager;

  GirlScrollListener(GirlFragment fragment, StaggeredGridLayoutManager layoutManager) {
    this.fragment = fragment;
    this.layoutManager = layoutManager;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);

      TourLogger.logVerbose(GirlFragment.tag, "onScrollStateChanged", "newState = " + newState);

      // One less than the count returned by layoutManager.getItemCount().
      int lastIndex = layoutManager.getItemCount() - 1;

      switch (newState) {
      case RecyclerView.SCROLL_STATE_IDLE:

          ImageLoader.getInstance().resume();

          //接近底部时加载更多
          if (fragment.page >= lastIndex - 4) {

              TourLogger.logVerbose(GirlFragment.tag, "onScrollStateChanged", "requestNewGirl");

              //显示刷新View
              fragment.girlSwipeLayout.setRefreshing(true);
              //请求新的图片
              NewsManager.requestGirls();
          }
          break;
      case RecyclerView.SCROLL_STATE_DRAGGING:
          ImageLoader.getInstance().pause();
          break;
      case RecyclerView.SCROLL_STATE_SETTLING:
          ImageLoader.getInstance().pause();
          break;
      }
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);

      TourLogger.logVerbose(GirlFragment.tag, "onScrolled", "dx = " + dx + "dy = " + dy);
      // The result must hold at least layoutManager.getSpanCount() entries, or the index below throws.
      int lastPosition[] = layoutManager.findLastVisibleItemPositions(null);
      TourLogger.logVerbose(GirlFragment.tag, "onScrolled", "lastPosition = " + Arrays.toString(lastPosition));

      // Sorted ascending, so when getSpanCount() equals the array length the chosen entry is the
      // largest. For example, [39, 37] becomes [37, 39], and a span count of 2 sets page to 39.
      Arrays.sort(lastPosition);
      fragment.page = lastPosition[layoutManager.getSpanCount() - 1];

      TourLogger.logVerbose(GirlFragment.tag, "onScrolled", "sorted lastPosition = " + Arrays.toString(lastPosition) +
              "lastItem = " + fragment.page);
  }
}
