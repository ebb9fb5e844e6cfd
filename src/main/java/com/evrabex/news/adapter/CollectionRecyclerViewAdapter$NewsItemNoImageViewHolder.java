package com.evrabex.news.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrabex.news.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Holder for the no-image layout. Its fields are filled by ButterKnife through the generated
 * binder.
 */
class CollectionRecyclerViewAdapter$NewsItemNoImageViewHolder extends RecyclerView.ViewHolder {
    /**
     * The fields must stay non-private so the binder can assign them.
     */
    @Bind(R.id.category_item_title)
    TextView title;
    @Bind(R.id.category_item_description)
    TextView description;
    @Bind(R.id.category_item_source)
    TextView source;
    @Bind(R.id.category_item_pubDate)
    TextView publishDate;

    public CollectionRecyclerViewAdapter$NewsItemNoImageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
