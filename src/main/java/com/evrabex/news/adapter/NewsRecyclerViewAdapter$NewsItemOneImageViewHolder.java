package com.evrabex.news.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrabex.news.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Holder for type 5002 rows, including three-image items rewritten to 5002 in single-image mode.
 * Only imageView shows a picture.
 */
class NewsRecyclerViewAdapter$NewsItemOneImageViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.title) TextView title;
    @Bind(R.id.description) TextView description;
    @Bind(R.id.imageView) ImageView imageView;
    @Bind(R.id.source) TextView source;
    @Bind(R.id.publishDate) TextView publishDate;

    public NewsRecyclerViewAdapter$NewsItemOneImageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
