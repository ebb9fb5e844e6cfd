/*
 * Receives the reply for page 1 of one channel. On success it starts a NewsRefreshTask on a new
 * thread to prepend the page to the cache. On failure it logs the error and posts event 3010.
 */
package com.evrabex.news.util;

import com.evrabex.news.entity.NewsInfo;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class NewsRefreshCallback implements Callback<NewsInfo> {

    @Override
    public void success(NewsInfo newsInfo, Response response) {

        TourLogger.logVerbose(NewsManager.TAG, "refreshNews.success", "newsInfo = " + newsInfo);

        //把接收到的新闻加到缓存中。
        Thread addNewsThread = new Thread(new NewsRefreshTask(this, newsInfo));
        addNewsThread.start();
    }

    @Override
    public void failure(RetrofitError error) {

        TourLogger.logWarning(NewsManager.TAG, "refreshNews.failure", "error = " + error);

        //发送Event
        NewsManager.postEvent(3010);
    }
}
