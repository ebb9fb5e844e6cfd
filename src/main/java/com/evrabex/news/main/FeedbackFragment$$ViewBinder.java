/*
 * Connects FeedbackFragment to its inflated layout: bind finds the toolbar and the contact input
 * wrapper and stores them in the fragment's fields, and unbind sets both fields back to null.
 */
package com.evrabex.news.main;

import android.view.View;

import com.evrabex.news.R;

// Generated code from Butter Knife. Do not modify!
public class FeedbackFragment$$ViewBinder<T extends com.evrabex.news.main.FeedbackFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.contact_info_layout, "field 'contactInputLayout'");
    target.contactInputLayout = finder.castView(view, R.id.contact_info_layout, "field 'contactInputLayout'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.contactInputLayout = null;
  }
}
