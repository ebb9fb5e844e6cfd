/*
 * Grid version of the unselected-channel tap: sets the channel selected, stores that through
 * NewsManager, then posts event code 3030.
 */
package com.evrabex.news.adapter;

import android.view.View;

import com.evrabex.news.entity.Channel;
import com.evrabex.news.util.NewsManager;

class UnSelectedChannelGridClickListener implements View.OnClickListener {
    final UnSelectedChannelGridAdapter adapter;
    final Channel channel;

    UnSelectedChannelGridClickListener(UnSelectedChannelGridAdapter unSelectedChannelGridAdapter, Channel channel) {
        this.adapter = unSelectedChannelGridAdapter;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {
        //点击添加到已选择中
        channel.setIsSelected(true);
        NewsManager.updateChannelSelectState(channel);
        NewsManager.postEvent(3030);
    }
}
