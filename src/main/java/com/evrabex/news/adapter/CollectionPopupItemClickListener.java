/*
 * Acts on the choice from a collection row's long-press popup: it removes the row's item from
 * NewsManager's collection, saves the collection and redraws the list, then closes the popup
 * whatever was chosen.
 */
package com.evrabex.news.adapter;

import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;

import com.evrabex.news.util.NewsManager;
import com.evrabex.news.util.TourLogger;

/**
 * Handles a choice from the long-press popup. The popup has one entry, so 0 is the only position
 * it can report.
 */
class CollectionPopupItemClickListener implements AdapterView.OnItemClickListener {
    final CollectionLongClickListener longClickListener;
    final ListPopupWindow popup;

    CollectionPopupItemClickListener(CollectionLongClickListener longClickListener, ListPopupWindow popup) {
        this.longClickListener = longClickListener;
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TourLogger.logVerbose(CollectionRecyclerViewAdapter.logTag, "onItemClick", position + "  " + id);
        switch (position){
            // remove the item from the collection
            case 0: {
                // The removal is saved before the adapter redraws, so the list and the stored
                // collection agree.
                NewsManager.removeCollection(longClickListener.content);
                NewsManager.saveCollection();
                // Rebinds every row instead of signalling one removal, which needs no position for
                // the removed item.
                longClickListener.adapter.notifyDataSetChanged();
            } break;
        }
        // This is outside the switch, so the popup closes even for a position that has no case.
        popup.dismiss();
    }
}
