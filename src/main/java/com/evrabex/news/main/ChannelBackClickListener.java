/*
 * Pops the back stack of the Channel fragment's FragmentManager when its view is clicked, leaving
 * that screen.
 */
package com.evrabex.news.main;

import android.view.View;

class ChannelBackClickListener implements View.OnClickListener {
  final ChannelFragment fragment;

  ChannelBackClickListener(ChannelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
      fragment.getFragmentManager().popBackStack();
  }
}
