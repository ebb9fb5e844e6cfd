/*
 * Receives the reply to the girl-image request. On success it logs the reply and passes it, with
 * this callback, to a GirlListLoader on a new thread. On failure it logs the error and posts event
 * 3013.
 */
package com.evrabex.news.util;

import com.evrabex.news.entity.GirlInfo;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

final class GirlCallback implements Callback<GirlInfo> {

    @Override
    public void success(GirlInfo girlInfo, Response response) {
        TourLogger.logVerbose(NewsManager.TAG, "requestGirl.success", "girlInfo = " + girlInfo);
        Thread girlListLoadThread = new Thread(new GirlListLoader(this, girlInfo));
        girlListLoadThread.start();
    }

    @Override
    public void failure(RetrofitError error) {
        TourLogger.logWarning(NewsManager.TAG, "requestGirl.failure", "error = " + error);
        NewsManager.postEvent(3013);
    }
}
