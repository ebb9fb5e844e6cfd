/*
 * Butter Knife view binder for SettingsFragment. bind looks up each required view in the inflated
 * layout, stores the toolbar, the picture mode radio group and the reveal view on the fragment,
 * and gives each of the six theme buttons its own ThemeClickListener. unbind clears the three view
 * fields.
 */
package com.evrabex.news.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrabex.news.R;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field or method in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.rg_picture_mode, "field 'pictureModeGroup'");
    target.pictureModeGroup = finder.castView(view, R.id.rg_picture_mode, "field 'pictureModeGroup'");
    view = finder.findRequiredView(source, R.id.rl_theme_view, "field 'revealView'");
    // revealView is declared as a plain View, so it is assigned without castView.
    target.revealView = view;
    view = finder.findRequiredView(source, R.id.btn_theme_red, "method 'themeOrigin'");
    // Each theme button gets a new ThemeClickListener built from this binder and the target; the
    // lookups name themeOrigin, which tells the buttons apart by view id.
    view.setOnClickListener(new ThemeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_theme_purple, "method 'themeOrigin'");
    view.setOnClickListener(new ThemeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_theme_grey, "method 'themeOrigin'");
    view.setOnClickListener(new ThemeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_theme_blue, "method 'themeOrigin'");
    view.setOnClickListener(new ThemeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_theme_green, "method 'themeOrigin'");
    view.setOnClickListener(new ThemeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_theme_orange, "method 'themeOrigin'");
    view.setOnClickListener(new ThemeClickListener(this, target));
  }

  /**
   * Only the three view fields are reset; the theme buttons keep the listeners set in bind.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.pictureModeGroup = null;
    target.revealView = null;
  }
}
