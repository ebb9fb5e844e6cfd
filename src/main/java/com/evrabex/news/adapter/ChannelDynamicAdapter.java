/*
 * Shows each Channel in a reorderable grid as one text cell. The parent grid adapter holds the
 * data list, the context and the column count. getView reuses a recycled cell and its tagged
 * holder when one is passed in, and otherwise inflates a new cell. bindChannel then writes the
 * channel name.
 */
package com.evrabex.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrabex.news.R;
import com.evrabex.news.entity.Channel;

import butterknife.Bind;
import butterknife.ButterKnife;

import org.askerov.dynamicgrid.BaseDynamicGridAdapter;

import java.util.List;

public class ChannelDynamicAdapter extends BaseDynamicGridAdapter {

    public ChannelDynamicAdapter(Context context, List<?> data, int columnCount) {
        super(context, data, columnCount);
    }

    /**
     * The item at this position must be a Channel, or the cast fails. The list is typed List<?>,
     * so nothing else checks this.
     */
    private void bindChannel(ChannelViewHolder holder, int position) {
       Channel channel = (Channel) getItem(position);
        holder.channelName.setText(channel.getChannelName());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChannelViewHolder viewHolder;
        // Building a new cell inflates the layout and binds the holder, then stores the holder as
        // the view's tag. The else branch depends on that tag being present.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.channel_item, parent, false);
            viewHolder = new ChannelViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled cell always came from the branch above, so its tag is a ChannelViewHolder
            // that can be bound again.
            viewHolder = (ChannelViewHolder) convertView.getTag();
        }
        bindChannel(viewHolder, position);
        return convertView;
    }

    static class ChannelViewHolder {

        @Bind(R.id.channel_name)
        TextView channelName;

        public ChannelViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
