package com.evrabex.news.adapter;

import android.view.View;
import android.widget.TextView;

import com.evrabex.news.R;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Holds the channel name view of one row. ButterKnife.bind fills it in the constructor.
 */
class ChannelDynamicAdapter$ChannelViewHolder {

    /**
     * Must not be private so the generated binder can assign it.
     */
    @Bind(R.id.channel_name)
    TextView channelName;

    public ChannelDynamicAdapter$ChannelViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
