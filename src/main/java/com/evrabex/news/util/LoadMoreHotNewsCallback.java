/*
 * Receives the reply for a further hot-news page. On success it starts a LoadMoreHotNewsTask on a
 * new thread to append the page to the cache. On failure it logs the error and posts event 3010.
 */
package com.evrabex.news.util;

import com.evrabex.news.entity.NewsInfo;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class LoadMoreHotNewsCallback implements Callback<NewsInfo> {

    @Override
    public void success(NewsInfo newsInfo, Response response) {
        TourLogger.logVerbose(NewsManager.TAG, "loadMoreHotNews.success", "newsInfo = " + newsInfo);

        //把接收到的新闻加到缓存中。
        Thread loadMoreNewsThread = new Thread(new LoadMoreHotNewsTask(this, newsInfo));
        loadMoreNewsThread.start();
    }

    @Override
    public void failure(RetrofitError error) {
        TourLogger.logWarning(NewsManager.TAG, "loadMoreNews.failure", "error = " + error);

        //发送Event
        NewsManager.postEvent(3010);
    }
}
