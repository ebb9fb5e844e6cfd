/*
 * Pops the back stack of the Web fragment's FragmentManager when its view is clicked, leaving that
 * screen.
 */
package com.evrabex.news.main;

import android.view.View;

class WebBackClickListener implements View.OnClickListener {
  final WebFragment fragment;

  WebBackClickListener(WebFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
      fragment.getFragmentManager().popBackStack();
  }
}
