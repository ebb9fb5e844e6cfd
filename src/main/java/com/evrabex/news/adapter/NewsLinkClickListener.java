/*
 * Opens a news row's link. Each click builds a fresh WebFragment aimed at the item's link and
 * posts it through NewsManager as the fragment to switch to. NewsRecyclerViewAdapter attaches one
 * of these to every bound non-ad row.
 */
package com.evrabex.news.adapter;

import android.view.View;

import com.evrabex.news.entity.NewsContent;
import com.evrabex.news.main.WebFragment;
import com.evrabex.news.util.NewsManager;

class NewsLinkClickListener implements View.OnClickListener {
    final NewsRecyclerViewAdapter adapter;
    final NewsContent content;

    NewsLinkClickListener(NewsRecyclerViewAdapter newsRecyclerViewAdapter, NewsContent content) {
        this.adapter = newsRecyclerViewAdapter;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        WebFragment webFragment = new WebFragment();
        webFragment.setUrl(content.getLink());
        NewsManager.postFragmentSwitch(webFragment);
    }
}
