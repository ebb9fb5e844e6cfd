/*
 * Builds and shows a one-entry popup menu anchored to a collection row on long press. The choice
 * is handled by CollectionPopupItemClickListener, which is given this listener so it can reach the
 * row's content and adapter.
 */
package com.evrabex.news.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ListPopupWindow;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;

import com.evrabex.news.R;
import com.evrabex.news.entity.NewsContent;
import com.evrabex.news.util.TourLogger;

/**
 * Shows a popup with a single entry on long press. Returning true consumes the press, so no click
 * follows it.
 */
class CollectionLongClickListener implements View.OnLongClickListener {
    final CollectionRecyclerViewAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final NewsContent content;

    CollectionLongClickListener(CollectionRecyclerViewAdapter adapter, RecyclerView.ViewHolder holder, NewsContent content) {
        this.adapter = adapter;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public boolean onLongClick(View v) {
        // Only one entry, so its index 0 is the case CollectionPopupItemClickListener acts on;
        // adding entries here means adding cases there.
        String[] popupItem = {"删除"};
        ListPopupWindow popup = new ListPopupWindow(adapter.context);
        popup.setAdapter(new ArrayAdapter(adapter.context, R.layout.item_popup_window, popupItem));
        popup.setAnchorView(holder.itemView);
        // Width is 80dp and height is 44dp per entry. For example, one entry at density 2.0 gives
        // 160 by 88 pixels. Only the width is passed to the popup; the height is only logged.
        int width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, adapter.context.getResources().getDisplayMetrics());
        int height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, popupItem.length * 44, adapter.context.getResources().getDisplayMetrics());
        TourLogger.logVerbose(CollectionRecyclerViewAdapter.logTag, "onItemClick", width + "  " + height);
        popup.setContentWidth(width);
        // show the popup centred on the item
        popup.setHorizontalOffset(holder.itemView.getWidth() / 2);
        popup.setVerticalOffset(-holder.itemView.getHeight() / 2);
        // The listener is given the popup so it can dismiss it after any choice.
        popup.setOnItemClickListener(new CollectionPopupItemClickListener(this, popup));
        popup.show();
        return true;
    }
}
