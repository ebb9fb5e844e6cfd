/*
 * A long press on a grid cell starts the DynamicGridView drag-and-reorder edit mode at that cell.
 */
package com.evrabex.news.main;

import android.view.View;
import android.widget.AdapterView;

class ChannelItemLongClickListener implements AdapterView.OnItemLongClickListener {
  final ChannelFragment fragment;

  ChannelItemLongClickListener(ChannelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
      fragment.channelGridView.startEditMode(position);
      // Returning true consumes the long press, so no ordinary item click fires for it.
      return true;
  }
}
