package com.evrabex.news.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Both the toolbar and webview ids are required in fragment_web. Unbind only clears these two
 * fields.
 */
public class WebFragment$$ViewBinder<T extends WebFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558505, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558505, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558639, "field 'webView'");
    target.webView = finder.castView(view, 2131558639, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.webView = null;
  }
}
