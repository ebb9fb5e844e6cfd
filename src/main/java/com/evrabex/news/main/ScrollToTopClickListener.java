/*
 * Debounced click handler that calls scrollToTop() directly on the main fragment rather than
 * through Navigation, keeping the binder and fragment it was constructed with.
 */
package com.evrabex.news.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScrollToTopClickListener extends DebouncingOnClickListener {
    final MainFragment$$ViewBinder viewBinder;
    final MainFragment mainFragment;

    ScrollToTopClickListener(MainFragment$$ViewBinder viewBinder,
                                     MainFragment mainFragment) {
    this.viewBinder = viewBinder;
    this.mainFragment = mainFragment;
  }

    @Override
    public void doClick(View view) {
        mainFragment.scrollToTop();
    }
}
