/*
 * Receives the reply for the first hot-news page. On success it starts a HotNewsTask on a new
 * thread to merge the page into the cache. On failure it posts event 3010, the code every news
 * callback here uses for failure.
 */
package com.evrabex.news.util;

import com.evrabex.news.entity.NewsInfo;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class HotNewsCallback implements Callback<NewsInfo> {

    @Override
    public void success(NewsInfo newsInfo, Response response) {
        TourLogger.logVerbose(NewsManager.TAG, "refreshHotNews.success", "newsInfo = " + newsInfo);
        //把接收到的新闻加到缓存中。
        Thread hotNewsThread = new Thread(new HotNewsTask(this, newsInfo));
        hotNewsThread.start();
    }

    @Override
    public void failure(RetrofitError error) {
        TourLogger.logWarning(NewsManager.TAG, "refreshHotNews.failure", "error = " + error);
        //发送Event
        NewsManager.postEvent(3010);
    }
}
