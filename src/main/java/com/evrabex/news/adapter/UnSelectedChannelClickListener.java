/*
 * Handles a tap on an unselected channel: marks it selected, saves that through NewsManager, then
 * posts event code 3030.
 */
package com.evrabex.news.adapter;

import android.view.View;

import com.evrabex.news.entity.Channel;
import com.evrabex.news.util.NewsManager;

class UnSelectedChannelClickListener implements View.OnClickListener {
    final UnSelectedChannelAdapter adapter;
    final Channel channel;

    UnSelectedChannelClickListener(UnSelectedChannelAdapter unSelectedChannelAdapter, Channel channel) {
        this.adapter = unSelectedChannelAdapter;
        this.channel = channel;
    }

    @Override
    public void onClick(View v) {
        //点击添加到已选中栏目
        channel.setIsSelected(true);
        NewsManager.updateChannelSelectState(channel);
        NewsManager.postEvent(3030);
    }
}
