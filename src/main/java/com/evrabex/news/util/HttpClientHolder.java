/*
 * Lazily builds one OkHttp-backed Retrofit client and keeps it until setContext is called again.
 */
package com.evrabex.news.util;

import android.content.Context;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit.client.OkClient;

/**
 * Holds the one HTTP client that the news and picture services share, with its response cache in
 * the app's cache dir. setContext must run before the first request.
 */
public class HttpClientHolder {

    private static Context context;
    private static OkClient client;

    private HttpClientHolder() {
    }

    public static void setContext(Context context) {
        HttpClientHolder.context = context;
        // Dropping the client makes the next getClient build a new one whose cache lives under the
        // new context's cache dir.
        client = null;
    }

    static synchronized OkClient getClient() {
        if (client == null) {
            OkHttpClient okHttpClient = new OkHttpClient();
            // Connecting waits up to 10 s and reading up to 15 s; responses are cached in the http
            // folder of the cache dir, up to 10 * 1024 * 1024 = 10,485,760 bytes.
            okHttpClient.setConnectTimeout(10, TimeUnit.SECONDS);
            okHttpClient.setReadTimeout(15, TimeUnit.SECONDS);
            okHttpClient.setCache(new Cache(new File(context.getCacheDir(), "http"), 10 * 1024 * 1024));
            client = new OkClient(okHttpClient);
        }
        return client;
    }
}
