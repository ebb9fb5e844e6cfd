package com.evrabex.news.adapter;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Fills the four text views of the no-image item. Every view is required, so the inflated layout
 * must contain each of these ids.
 */
public class CollectionRecyclerViewAdapter$NewsItemNoImageViewHolder$$ViewBinder<T extends com.evrabex.news.adapter.CollectionRecyclerViewAdapter.NewsItemNoImageViewHolder>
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
		target.source = finder.castView(
				(View) finder.findRequiredView(source, 2131558550, "field 'source'"),
				2131558550, "field 'source'");
		target.publishDate = finder.castView(
				(View) finder.findRequiredView(source, 2131558551,
						"field 'publishDate'"), 2131558551, "field 'publishDate'");
	}

	@Override
	public void unbind(T target) {
		// Unbinding drops all four view references so the holder no longer keeps them.
		target.title = null;
		target.description = null;
		target.source = null;
		target.publishDate = null;
	}
}
