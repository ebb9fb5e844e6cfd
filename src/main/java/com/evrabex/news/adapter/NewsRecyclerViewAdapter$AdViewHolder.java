package com.evrabex.news.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.evrabex.news.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Holds the container that AdUtil.showBannerAd fills for type 5004 rows.
 */
class NewsRecyclerViewAdapter$AdViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.adLayout) LinearLayout adLayout;

    public NewsRecyclerViewAdapter$AdViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
