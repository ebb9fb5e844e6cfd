/*
 * Acts on the choice from a news row's long-press popup: position 0 adds the row's item to
 * NewsManager's collection and saves it at once, then the popup closes.
 */
package com.evrabex.news.adapter;

import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;

import com.evrabex.news.util.NewsManager;
import com.evrabex.news.util.TourLogger;

class NewsPopupItemClickListener implements AdapterView.OnItemClickListener {
    final NewsLongClickListener longClickListener;
    final ListPopupWindow popup;

    NewsPopupItemClickListener(NewsLongClickListener newsLongClickListener, ListPopupWindow popup) {
        this.longClickListener = newsLongClickListener;
        this.popup = popup;
    }

    /**
     * Position 0 must match the first entry of the data array in NewsLongClickListener. popup.dismiss()
     * runs for every position, including unhandled ones.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TourLogger.logVerbose(NewsRecyclerViewAdapter.TAG, "onItemClick", position + "  " + id);
        switch (position) {
            case 0:
                //长按菜单监听
                NewsManager.addCollection(longClickListener.content);
                // saveCollection follows the change at once, as in
                // CollectionPopupItemClickListener; the news list is not redrawn here, since
                // adding to the collection changes none of its rows.
                NewsManager.saveCollection();
                break;
        }
        popup.dismiss();
    }
}
