/*
 * Runs when the application process starts, before any activity or fragment. It hands this
 * Application to the app-wide helper classes that take a context and registers the Material icon
 * module with Iconify. NewsManager.initialize runs last, after every other helper has been set up.
 */
package com.evrabex.news.main;

import android.app.Application;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialModule;
import com.evrabex.news.util.AdUtil;
import com.evrabex.news.util.FileUtils;
import com.evrabex.news.util.HttpClientHolder;
import com.evrabex.news.util.ImageLoaderHelper;
import com.evrabex.news.util.NewsManager;
import com.evrabex.news.util.NewsService;
import com.evrabex.news.util.PreferenceHelper;
import com.evrabex.news.util.TourLogger;
import com.evrabex.news.util.UmengHelper;

public class NewsApplication extends Application {
    private static final String TAG = NewsApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        TourLogger.logVerbose(TAG, "onCreate", "initial");
        FileUtils.setContext(this);
        PreferenceHelper.init(this);
        ImageLoaderHelper.init(this);
        NewsService.setContext(this);
        HttpClientHolder.setContext(this);
        Iconify.with(new MaterialModule());
        UmengHelper.init(this);
        AdUtil.init(this);
        NewsManager.initialize(this);
    }
}
