package com.evrabex.news.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrabex.news.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Holder for one unselected channel row. Only the name text is bound.
 */
class UnSelectedChannelAdapter$ChannelViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.channelName) TextView channelName;

    public UnSelectedChannelAdapter$ChannelViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
