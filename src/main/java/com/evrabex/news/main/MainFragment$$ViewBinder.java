/*
 * Wires a MainFragment to its inflated layout. bind finds each required view by id in source,
 * casts it into the matching field of target, and attaches click listeners that call back into
 * target. unbind later clears the same eight view fields. bind has to run before the target uses
 * any of these fields. A view id missing from the layout makes findRequiredView fail rather than
 * leave a field null.
 */
package com.evrabex.news.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrabex.news.R;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ViewBinder<T> {
  /**
   * The one local view is reused for every lookup, so the floating action button's listener has to
   * be attached before view is reassigned to the next id.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.navigationView, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.navigationView, "field 'navigationView'");
    view = finder.findRequiredView(source, R.id.newsViewPager, "field 'newsViewPager'");
    target.newsViewPager = finder.castView(view, R.id.newsViewPager, "field 'newsViewPager'");
    view = finder.findRequiredView(source, R.id.floatingActionButton, "field 'floatingActionButton' and method 'scrollToTop'");
    target.floatingActionButton = finder.castView(view, R.id.floatingActionButton, "field 'floatingActionButton'");
    view.setOnClickListener(new com.evrabex.news.main.ScrollToTopClickListener(this, target));
    view = finder.findRequiredView(source, R.id.navigationLayout, "field 'navigationLayout'");
    target.navigationLayout = finder.castView(view, R.id.navigationLayout, "field 'navigationLayout'");
    // The floatbutton view is looked up only to attach a listener and no field keeps it, which is
    // why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.floatbutton, "method 'manageChannel'");
    view.setOnClickListener(new com.evrabex.news.main.ManageChannelClickListener(this, target));
  }

  /**
   * Clears exactly the fields that bind assigned, so the target no longer holds views from an old
   * layout; the listeners on those views are not touched here.
   */
  @Override public void unbind(T target) {
    target.appbar = null;
    target.toolbar = null;
    target.drawerLayout = null;
    target.tabLayout = null;
    target.navigationView = null;
    target.newsViewPager = null;
    target.floatingActionButton = null;
    target.navigationLayout = null;
  }

  public class ScrollToTopClickListener implements View.OnClickListener {
    private T target;

    public ScrollToTopClickListener(T target) {
      this.target = target;
    }

    @Override public void onClick(View v) {
      target.scrollToTop();
    }
  }

  public class ManageChannelClickListener implements View.OnClickListener {
    private T target;

    public ManageChannelClickListener(T target) {
      this.target = target;
    }

    @Override public void onClick(View v) {
      target.manageChannel();
    }
  }
}
