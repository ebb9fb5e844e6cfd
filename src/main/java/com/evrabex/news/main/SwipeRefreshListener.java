/*
 * Pull-to-refresh handler: it sets the fragment's swipe layout to show its refreshing spinner,
 * then calls refreshNews() on the news fragment.
 */
package com.evrabex.news.main;

import android.support.v4.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    final NewsFragment fragment;

    SwipeRefreshListener(NewsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.newsSwipeLayout.setRefreshing(true);
        fragment.refreshNews();
    }
}
