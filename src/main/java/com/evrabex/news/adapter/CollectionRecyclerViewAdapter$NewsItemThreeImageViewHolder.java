package com.evrabex.news.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrabex.news.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Holder for the three-image layout. Its three image views receive URLs 0, 1 and 2 of an item's
 * image list in that order.
 */
class CollectionRecyclerViewAdapter$NewsItemThreeImageViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.category_item_title)
    TextView title;
    /**
     * The bound fields must stay non-private so the generated binder can assign them.
     */
    @Bind(R.id.category_item_image_one)
    ImageView imageView1;
    @Bind(R.id.category_item_image_two)
    ImageView imageView2;
    @Bind(R.id.category_item_image_three)
    ImageView imageView3;
    @Bind(R.id.category_item_source)
    TextView source;
    @Bind(R.id.category_item_pubDate)
    TextView publishDate;

    public CollectionRecyclerViewAdapter$NewsItemThreeImageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
