/*
 * init must run before the first displayImage. The options built there become the defaults, so
 * every displayImage call caches in memory and on disk without passing its own options.
 */
package com.evrabex.news.util;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Configures Universal Image Loader once (memory and disk cache) and shows images through it.
 */
public class ImageLoaderHelper {

    private ImageLoaderHelper() {
    }

    public static void init(Context context) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(options)
                .build();
        // The singleton takes one configuration; to run init again it must be destroyed first, as
        // AppDriver does between tests.
        ImageLoader.getInstance().init(configuration);
    }

    public static void displayImage(String url, ImageView imageView) {
        ImageLoader.getInstance().displayImage(url, imageView);
    }
}
