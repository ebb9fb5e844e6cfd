package com.evrabex.news.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrabex.news.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Holder for the one-image layout. The bound fields must stay non-private so the generated binder
 * can write them.
 */
class CollectionRecyclerViewAdapter$NewsItemOneImageViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.category_item_title)
    TextView title;
    @Bind(R.id.category_item_description)
    TextView description;
    /**
     * This raw id must stay equal to the one the binder looks up for imageView.
     */
    @Bind(2131558552)
    ImageView imageView;
    @Bind(R.id.category_item_source)
    TextView source;
    @Bind(R.id.category_item_pubDate)
    TextView publishDate;

    public CollectionRecyclerViewAdapter$NewsItemOneImageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
