package com.evrabex.news.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrabex.news.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Holder for type 5001 rows. The three image views take URLs 0, 1 and 2 in that order.
 */
class NewsRecyclerViewAdapter$NewsItemThreeImageViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.title) TextView title;
    @Bind(R.id.imageView1) ImageView imageView1;
    @Bind(R.id.imageView2) ImageView imageView2;
    @Bind(R.id.imageView3) ImageView imageView3;
    @Bind(R.id.source) TextView source;
    @Bind(R.id.publishDate) TextView publishDate;

    public NewsRecyclerViewAdapter$NewsItemThreeImageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
