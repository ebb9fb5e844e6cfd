/*
 * Debounced click handler that calls manageChannel() directly on the main fragment rather than
 * through Navigation, keeping the binder and fragment it was constructed with.
 */
package com.evrabex.news.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageChannelClickListener extends DebouncingOnClickListener {
    final MainFragment$$ViewBinder viewBinder;
    final MainFragment mainFragment;

    ManageChannelClickListener(MainFragment$$ViewBinder viewBinder,
                                     MainFragment mainFragment) {
    this.viewBinder = viewBinder;
    this.mainFragment = mainFragment;
  }

    @Override
    public void doClick(View view) {
        mainFragment.manageChannel();
    }
}
