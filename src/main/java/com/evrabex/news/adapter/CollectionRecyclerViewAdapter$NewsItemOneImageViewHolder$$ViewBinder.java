package com.evrabex.news.adapter;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Fills the title, description, image, source and date views of the one-image item. All are
 * required, so a layout missing any id fails at bind time.
 */
public class CollectionRecyclerViewAdapter$NewsItemOneImageViewHolder$$ViewBinder<T extends com.evrabex.news.adapter.CollectionRecyclerViewAdapter.NewsItemOneImageViewHolder>
		implements
			ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target,
			Object source) {
		target.title = finder.castView(
				(View) finder.findRequiredView(source, 2131558548, "field 'title'"),
				2131558548, "field 'title'");
		target.description = finder.castView(
				(View) finder.findRequiredView(source, 2131558549,
						"field 'description'"), 2131558549, "field 'description'");
		target.imageView = finder.castView(
				(View) finder.findRequiredView(source, 2131558552, "field 'imageView'"),
				2131558552, "field 'imageView'");
		target.source = finder.castView(
				(View) finder.findRequiredView(source, 2131558550, "field 'source'"),
				2131558550, "field 'source'");
		target.publishDate = finder.castView(
				(View) finder.findRequiredView(source, 2131558551,
						"field 'publishDate'"), 2131558551, "field 'publishDate'");
	}

	@Override
	public void unbind(T target) {
		// Clears every bound view so the holder no longer keeps the item view tree.
		target.title = null;
		target.description = null;
		target.imageView = null;
		target.source = null;
		target.publishDate = null;
	}
}
