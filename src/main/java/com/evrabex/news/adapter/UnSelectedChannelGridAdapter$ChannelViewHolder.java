package com.evrabex.news.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrabex.news.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Holder for one grid cell, kept in the cell view's tag. Only the name text is bound.
 */
class UnSelectedChannelGridAdapter$ChannelViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.channelName) TextView channelName;

    public UnSelectedChannelGridAdapter$ChannelViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
