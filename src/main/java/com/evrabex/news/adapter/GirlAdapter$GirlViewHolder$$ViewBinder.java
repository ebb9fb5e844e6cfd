package com.evrabex.news.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evrabex.news.R;

/**
 * Fills and clears the three views of a GirlViewHolder: the clickable item container, the image
 * and the title. bind looks up each required view by id in the source, casts it to the field's
 * type and stores it. unbind sets all three fields back to null, so the holder no longer keeps the
 * row's views.
 */
public class GirlAdapter$GirlViewHolder$$ViewBinder<T extends com.evrabex.news.adapter.GirlAdapter.GirlViewHolder>
		implements
			ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target,
			Object source) {
		target.girlItem = finder.castView(
				finder.findRequiredView(source, R.id.girl_item, "field 'girlItem'"),
				R.id.girl_item, "field 'girlItem'");
		target.girlImage = finder.castView(
				finder.findRequiredView(source, R.id.girl_image, "field 'girlImage'"),
				R.id.girl_image, "field 'girlImage'");
		target.girlTitle = finder.castView(
				finder.findRequiredView(source, R.id.girl_title, "field 'girlTitle'"),
				R.id.girl_title, "field 'girlTitle'");
	}

	@Override
	public void unbind(T target) {
		target.girlItem = null;
		target.girlImage = null;
		target.girlTitle = null;
	}
}
