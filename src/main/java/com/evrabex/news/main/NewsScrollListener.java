package com.evrabex.news.main;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.evrabex.news.util.TourLogger;

/**
 * Loads more news when scrolling stops near the end of the list.
 */
class NewsScrollListener extends RecyclerView.OnScrollListener {

    final NewsFragment fragment;

    final LinearLayoutManager layoutManager;


    NewsScrollListener(NewsFragment fragment, LinearLayoutManager layoutManager){
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        TourLogger.logVerbose(NewsFragment.TAG, "onScrollStateChanged", "newState = " + newState);
        // Loading starts once lastPosition is within 3 of this index. If getItemCount() returns 20, the index
        // is 19 and loading triggers at lastPosition 16 or above.
        int lastItemIndex = layoutManager.getItemCount() - 1;

        switch (newState) {
            // The RecyclerView is not currently scrolling.
            case RecyclerView.SCROLL_STATE_IDLE:
                // Called only when scrolling stops. The dragging and settling states call pause()
                // instead.
                ImageLoader.getInstance().resume();
                //recycerview滑动到最后一个就加载更多
                if (fragment.lastPosition >= lastItemIndex - 3){
                    TourLogger.logVerbose(NewsFragment.TAG, "onScrollStateChanged", "requestNews");
                    // 手动调用请求刷新
                    fragment.newsSwipeLayout.setRefreshing(true);
                    // This listener keeps no in-flight state, so every stop near the end calls
                    // loadMoreNews again.
                    fragment.loadMoreNews();
                }
                break;
            // The RecyclerView is currently being dragged by outside input such as user touch input.
            case RecyclerView.SCROLL_STATE_DRAGGING:
                ImageLoader.getInstance().pause();
                break;
            // The RecyclerView is currently animating to a final position while not under outside control.
            case RecyclerView.SCROLL_STATE_SETTLING:
                ImageLoader.getInstance().pause();
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        TourLogger.logVerbose(NewsFragment.TAG, "onScrolled", "dx = " + dx + "dy = " + dy);
        // lastPosition changes only when onScrolled fires. Until the first scroll, the idle check
        // reads the value NewsFragment holds.
        fragment.lastPosition = layoutManager.findLastVisibleItemPosition();
        TourLogger.logVerbose(NewsFragment.TAG, "onScrolled", "lastPosition = " + fragment.lastPosition);
    }
}
