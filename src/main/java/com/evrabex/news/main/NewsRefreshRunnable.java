/*
 * Wraps a call to the news fragment's refreshNews() in a Runnable so it can run later.
 */
package com.evrabex.news.main;

class NewsRefreshRunnable implements Runnable{

    final NewsFragment fragment;

    NewsRefreshRunnable(NewsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshNews();
    }
}
