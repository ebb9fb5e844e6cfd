/*
 * Opens an item's link when a row of the collection list is clicked: each click builds a new
 * WebFragment, gives it the link and posts the switch through NewsManager.
 */
package com.evrabex.news.adapter;

import android.view.View;

import com.evrabex.news.entity.NewsContent;
import com.evrabex.news.main.WebFragment;
import com.evrabex.news.util.NewsManager;

/**
 * Opens the item's link in a new WebFragment through NewsManager. The adapter field is stored but
 * onClick never reads it.
 */
class CollectionLinkClickListener implements View.OnClickListener {
    final CollectionRecyclerViewAdapter adapter;
    final NewsContent content;

    CollectionLinkClickListener(CollectionRecyclerViewAdapter adapter, NewsContent content) {
        this.adapter = adapter;
        this.content = content;
    }

    @Override
    public void onClick(View v) {
        WebFragment webFragment = new WebFragment();
        // The URL is set before the switch is posted, so the fragment already holds it when the
        // switch is handled.
        webFragment.setUrl(content.getLink());
        NewsManager.postFragmentSwitch(webFragment);
    }
}
