/*
 * Opens the tapped image's url in the app's web view. Each click builds a new WebFragment, sets
 * that url on it, and hands it to NewsManager to switch the shown fragment.
 */
package com.evrabex.news.adapter;

import android.view.View;

import com.evrabex.news.entity.GirlInfo;
import com.evrabex.news.main.WebFragment;
import com.evrabex.news.util.NewsManager;

class GirlImageClickListener implements View.OnClickListener {
    final GirlAdapter adapter;
    final GirlInfo.GirlImageInfo info;

    GirlImageClickListener(GirlAdapter adapter, GirlInfo.GirlImageInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        WebFragment webFragment = new WebFragment();
        webFragment.setUrl(info.url);
        NewsManager.postFragmentSwitch(webFragment);
    }
}
