/*
 * Handles a tap in the channel grid: marks the tapped channel as not selected, persists that
 * through NewsManager, and posts event code 3030.
 */
package com.evrabex.news.main;

import android.view.View;
import android.widget.AdapterView;

import com.evrabex.news.entity.Channel;
import com.evrabex.news.util.NewsManager;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {
  final ChannelFragment fragment;

  ChannelItemClickListener(ChannelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The adapter position is used as an index into fragment.channels, so that list must be in
      // the same order as the grid's items.
      Channel channel = fragment.channels.get(position);
      channel.setIsSelected(false);
      NewsManager.updateChannelSelectState(channel);
      NewsManager.postEvent(3030);
  }
}
