/*
 * Lists the channels the user has not selected, one text row per channel, in a RecyclerView. The
 * caller supplies the list through setChannels, and every row shows the channel name. A tap hands
 * that row's channel to UnSelectedChannelClickListener along with this adapter.
 */
package com.evrabex.news.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrabex.news.R;
import com.evrabex.news.entity.Channel;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class UnSelectedChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = UnSelectedChannelAdapter.class.getSimpleName();

    private Context context;
    /**
     * Starts empty rather than null. setChannels may still store null, which getItemCount and
     * onBindViewHolder treat as empty.
     */
    private ArrayList<Channel> channels = new ArrayList<Channel>();

    public UnSelectedChannelAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list is kept by reference. No change notification is sent.
     */
    public void setChannels(ArrayList<Channel> channels) {
        this.channels = channels;
    }

    @Override
    public int getItemCount() {
        return channels != null ? channels.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, because the view type is never overridden.
        View view = LayoutInflater.from(context).inflate(R.layout.unselected_channel_item, parent, false);
        return new ChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (channels != null) {
            // The cast holds because onCreateViewHolder creates only ChannelViewHolder instances.
            ChannelViewHolder holder1 = (ChannelViewHolder) holder;
            Channel channel = channels.get(position);
            if (channel != null) {
                holder1.channelName.setText(channel.getChannelName());
                // Replaced on each bind, so a recycled row acts on the channel it now shows. A
                // null channel leaves the row's earlier text and listener in place.
                holder1.itemView.setOnClickListener(new UnSelectedChannelClickListener(this, channel));
            }
        }
    }

    static class ChannelViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.channelName) TextView channelName;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
