/*
 * Pops the back stack of the Collection fragment's FragmentManager when its view is clicked,
 * leaving that screen.
 */
package com.evrabex.news.main;

import android.view.View;

class CollectionBackClickListener implements View.OnClickListener {
  final CollectionFragment fragment;

  CollectionBackClickListener(CollectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
      fragment.getFragmentManager().popBackStack();
  }
}
