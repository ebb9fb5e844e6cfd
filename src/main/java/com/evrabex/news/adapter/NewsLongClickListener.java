/*
 * Shows a small action popup when a news row is long-pressed. A ListPopupWindow with one entry per
 * action is anchored on the row, sized in dp converted to pixels and offset toward the row's
 * middle. Its item clicks go to NewsPopupItemClickListener, which gets this listener and the popup
 * so it can reach the content and close the window.
 */
package com.evrabex.news.adapter;

import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;

import com.evrabex.news.R;
import com.evrabex.news.entity.NewsContent;
import com.evrabex.news.util.TourLogger;

class NewsLongClickListener implements View.OnLongClickListener {
    final NewsRecyclerViewAdapter adapter;
    final RecyclerView.ViewHolder anchor;
    final NewsContent content;

    NewsLongClickListener(NewsRecyclerViewAdapter newsRecyclerViewAdapter, RecyclerView.ViewHolder vh, NewsContent content) {
        this.adapter = newsRecyclerViewAdapter;
        this.anchor = vh;
        this.content = content;
    }

    @Override
    public boolean onLongClick(View v) {
        // Entry order matters: NewsPopupItemClickListener treats position 0 as collect.
        String[] data = {"收藏"};
        ListPopupWindow popupWindow = new ListPopupWindow(adapter.context);
        popupWindow.setAdapter(new ArrayAdapter(adapter.context, R.layout.item_popup_window, data));
        popupWindow.setAnchorView(anchor.itemView);
        //宽高设置是按照像素为单位，配置中采用dp就会错误，可提前转换成像素再设置
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, adapter.context.getResources().getDisplayMetrics());
        // The height is 44 dp per entry times the entry count; with the one entry at density 3.0
        // that is 132 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, data.length * 44, adapter.context.getResources().getDisplayMetrics());
        TourLogger.logVerbose(NewsRecyclerViewAdapter.TAG, "onItemClick", width + "  " + height);
        popupWindow.setContentWidth(width);
        // The offsets move the popup right by half the row width and up by half the row height, so
        // it opens over the row's middle rather than under it; a 1080x300 px row gives +540 and
        // -150.
        popupWindow.setHorizontalOffset(anchor.itemView.getWidth() / 2);
        popupWindow.setVerticalOffset(-anchor.itemView.getHeight() / 2);
        popupWindow.setOnItemClickListener(new NewsPopupItemClickListener(this, popupWindow));
        popupWindow.show();
        // Returning true consumes the long press, so Android does not also fire the row's normal
        // click after it.
        return true;
    }

}
