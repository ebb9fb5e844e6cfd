package com.evrabex.news.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrabex.news.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Holder for type 5003 rows, including image items rewritten to 5003 in no-image mode.
 */
class NewsRecyclerViewAdapter$NewsItemNoImageViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.title) TextView title;
    @Bind(R.id.description) TextView description;
    @Bind(R.id.source) TextView source;
    @Bind(R.id.publishDate) TextView publishDate;

    public NewsRecyclerViewAdapter$NewsItemNoImageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
