/*
 * Pops the back stack of the About fragment's FragmentManager when its view is clicked, leaving
 * that screen.
 */
package com.evrabex.news.main;

import android.view.View;

class AboutBackClickListener implements View.OnClickListener {
  final AboutFragment fragment;

  AboutBackClickListener(AboutFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
      fragment.getFragmentManager().popBackStack();
  }
}
