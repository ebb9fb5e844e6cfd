package com.evrabex.news.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrabex.news.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Holder for one image item. ButterKnife fills its fields from the item view in the constructor.
 */
class GirlAdapter$GirlViewHolder extends RecyclerView.ViewHolder {

    /**
     * The fields must stay non-private so the generated binder can assign them.
     */
    @Bind(R.id.girl_item)
    LinearLayout girlItem;
    @Bind(R.id.girl_image)
    ImageView girlImage;
    @Bind(R.id.girl_title)
    TextView girlTitle;

    public GirlAdapter$GirlViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
