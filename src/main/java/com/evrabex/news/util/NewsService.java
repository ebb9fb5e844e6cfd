/*
 * Lazily built singleton that maps the two news requests onto GET /news through Retrofit, using
 * the shared client from HttpClientHolder. setContext must run before the first getInstance,
 * because building the adapter reads the endpoint from that context.
 */
package com.evrabex.news.util;

import android.content.Context;

import com.evrabex.news.R;
import com.evrabex.news.entity.NewsInfo;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * The news web service. Its base URL is the setting R.string.news_service_url; replies arrive on
 * the main thread through the given Callback.
 */
public class NewsService {

    /**
     * The constructor reads this, so a getInstance before setContext fails on a null context.
     */
    private static Context context;
    private static NewsService instance;

    /**
     * GirlService asks the same service through this adapter.
     */
    final RestAdapter restAdapter;
    private final NewsApi api;

    interface NewsApi {
        @GET("/news")
        void getNews(@Query("page") int page, Callback<NewsInfo> callback);

        /**
         * Same path as getNews, with channelId added as a query parameter; channelId "c1" and page
         * 2 request /news?channelId=c1&page=2.
         */
        @GET("/news")
        void getNewsByChannel(@Query("channelId") String channelId, @Query("page") int page, Callback<NewsInfo> callback);
    }

    private NewsService() {
        restAdapter = new RestAdapter.Builder()
                .setEndpoint(context.getString(R.string.news_service_url))
                .setClient(HttpClientHolder.getClient())
                .build();
        api = restAdapter.create(NewsApi.class);
    }

    public static void setContext(Context context) {
        NewsService.context = context;
        // Dropping the instance makes the next getInstance build a fresh adapter from the new
        // context; GirlService sees the changed adapter and rebuilds as well.
        instance = null;
    }

    public static synchronized NewsService getInstance() {
        if (instance == null) {
            instance = new NewsService();
        }
        return instance;
    }

    /**
     * 热点新闻：all channels, one page.
     */
    public void getNews(int page, Callback<NewsInfo> callback) {
        api.getNews(page, callback);
    }

    public void getNewsByChannel(String channelId, int page, Callback<NewsInfo> callback) {
        api.getNewsByChannel(channelId, page, callback);
    }
}
