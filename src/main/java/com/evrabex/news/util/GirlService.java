/*
 * Lazily built singleton that issues GET /girls requests through Retrofit. It reuses NewsService's
 * RestAdapter, so both services share one endpoint and one client.
 */
package com.evrabex.news.util;

import com.evrabex.news.entity.GirlInfo;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * The picture service, on the same web service and HTTP client as NewsService.
 */
public class GirlService {

    private static GirlService instance;

    private final RestAdapter restAdapter;
    private final GirlApi api;

    interface GirlApi {
        @GET("/girls")
        void fetchGirls(@Query("num") String num, Callback<GirlInfo> callback);
    }

    private GirlService() {
        restAdapter = NewsService.getInstance().restAdapter;
        api = restAdapter.create(GirlApi.class);
    }

    public static synchronized GirlService getInstance() {
        // Rebuilt when NewsService was given a new context and so a new adapter.
        if (instance == null || instance.restAdapter != NewsService.getInstance().restAdapter) {
            // The test above compares adapters by reference: after NewsService.setContext, the
            // next NewsService.getInstance builds a new adapter, which fails the comparison and
            // leads here.
            instance = new GirlService();
        }
        return instance;
    }

    /**
     * Asks for num pictures; the reply holds them in the slots "0" to "19".
     */
    public void fetchGirls(String num, Callback<GirlInfo> callback) {
        // Asynchronous: the call returns at once, and the reply or error arrives later through
        // callback.
        api.fetchGirls(num, callback);
    }
}
