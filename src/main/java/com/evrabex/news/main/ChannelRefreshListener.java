/*
 * When a dragged channel is dropped, ends edit mode and saves the new order: the adapter's items
 * in their on-screen order, followed by the unselected channels, become the user's channel list.
 */
package com.evrabex.news.main;

import com.evrabex.news.entity.Channel;
import com.evrabex.news.util.NewsManager;

import org.askerov.dynamicgrid.DynamicGridView;

import java.util.ArrayList;
import java.util.List;

class ChannelRefreshListener implements DynamicGridView.OnDropListener {
  final ChannelFragment fragment;

  ChannelRefreshListener(ChannelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onActionDrop() {
      fragment.channelGridView.stopEditMode();

      //更新频道
      ArrayList<Channel> channels = new ArrayList<Channel>();
      List<Object> items = fragment.dynamicAdapter.getItems();

      for (Object object : items) {

          // The cast assumes every adapter item is a Channel; any other item throws
          // ClassCastException.
          Channel channel = (Channel) object;
          channels.add(channel);
      }

      List<Channel> unSelectedChannels = NewsManager.getUnselectedChannels();
      // Unselected channels go after the reordered ones, so the list passed to setUserChannels
      // holds both groups.
      channels.addAll(unSelectedChannels);
      NewsManager.setUserChannels(channels);
  }
}
