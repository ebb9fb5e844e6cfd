/*
 * Pops the back stack of the Feedback fragment's FragmentManager when its view is clicked, leaving
 * that screen.
 */
package com.evrabex.news.main;

import android.view.View;

class FeedbackBackClickListener implements View.OnClickListener {
  final FeedbackFragment fragment;

  FeedbackBackClickListener(FeedbackFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
      fragment.getFragmentManager().popBackStack();
  }
}
