package com.evrabex.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrabex.news.R;
import com.evrabex.news.entity.Channel;

import java.util.List;

/**
 * List adapter for channels. It reuses row views through a holder kept in the view tag.
 */
public class ChannelDynamicAdapter extends org.askerov.dynamicgrid.BaseDynamicGridAdapter {

    public ChannelDynamicAdapter(Context context, List<?> data, int layoutId) {
        super(context, data, layoutId);
    }

    private void bindChannel(ChannelDynamicAdapter$ChannelViewHolder holder, int position) {
       // Every entry in the data list must be a Channel, or this cast throws.
       Channel channel = (Channel) getItem(position);
        holder.channelName.setText(channel.getChannelName());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChannelDynamicAdapter$ChannelViewHolder viewHolder;
        // A new row is inflated only when there is no recycled view. Later calls reuse its holder
        // from the tag and skip inflation and view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.channel_item, parent, false);
            viewHolder = new ChannelDynamicAdapter$ChannelViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChannelDynamicAdapter$ChannelViewHolder) convertView.getTag();
        }
        bindChannel(viewHolder, position);
        return convertView;
    }
}
