/*
 * Supplies unselected channel cells to a list or grid view through the BaseAdapter API. getView
 * inflates a cell only when no recycled view is offered and keeps its ChannelViewHolder in the
 * view's tag. bindChannel then fills in the channel name and attaches a click listener for that
 * channel. A RecyclerView.ViewHolder subclass is used here only to hold the bound TextView and the
 * cell view.
 */
package com.evrabex.news.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrabex.news.R;
import com.evrabex.news.entity.Channel;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class UnSelectedChannelGridAdapter extends BaseAdapter {

    private static final String TAG = UnSelectedChannelGridAdapter.class.getSimpleName();

    private Context context;
    /**
     * Starts empty, but setChannels keeps the caller's list by reference and may store null.
     * getCount, getItem and bindChannel all treat null as empty.
     */
    private ArrayList<Channel> channels = new ArrayList<>();

    public UnSelectedChannelGridAdapter(Context context) {
        this.context = context;
    }

    public void setChannels(ArrayList<Channel> channels) {
        this.channels = channels;
    }

    @Override
    public int getCount() {
        return channels != null ? channels.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return channels != null ? channels.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the list's order or size changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ChannelViewHolder holder = null;
        // A recycled convertView already carries the holder put in its tag when it was first
        // inflated. Reusing that holder avoids a new inflate and view lookup for each cell.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.unselected_channel_item, parent, false);
            holder = new ChannelViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChannelViewHolder) convertView.getTag();
        }
        bindChannel(holder, position);
        return convertView;
    }

    private void bindChannel(ChannelViewHolder holder, int position) {
        if (channels != null) {
            Channel channel = channels.get(position);
            // A null channel leaves the recycled cell's earlier text and listener in place.
            if (channel != null) {
                holder.channelName.setText(channel.getChannelName());
                // itemView is the convertView given to the holder, so each reuse of the cell
                // replaces its listener with one for the channel now at this position.
                holder.itemView.setOnClickListener(new UnSelectedChannelGridClickListener(this, channel));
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
