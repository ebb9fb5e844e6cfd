/*
 * Fills and clears the four text views of a no-image news row. bind finds each required view in
 * the source by its id, casts it to the field's type and stores it on the holder. unbind sets all
 * four fields back to null.
 */
package com.evrabex.news.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evrabex.news.R;

public class CollectionRecyclerViewAdapter$NewsItemNoImageViewHolder$$ViewBinder<T extends com.evrabex.news.adapter.CollectionRecyclerViewAdapter.NewsItemNoImageViewHolder>
		implements
			ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target,
			Object source) {
		// The quoted field name is passed to both the lookup and the cast, so a missing or wrongly
		// typed view can be traced to its field.
		target.title = finder.castView(
				finder.findRequiredView(source, R.id.category_item_title, "field 'title'"),
				R.id.category_item_title, "field 'title'");
		target.description = finder.castView(
				finder.findRequiredView(source, R.id.category_item_description,
						"field 'description'"), R.id.category_item_description, "field 'description'");
		target.source = finder.castView(
				finder.findRequiredView(source, R.id.category_item_source, "field 'source'"),
				R.id.category_item_source, "field 'source'");
		target.publishDate = finder.castView(
				finder.findRequiredView(source, R.id.category_item_pubDate,
						"field 'publishDate'"), R.id.category_item_pubDate, "field 'publishDate'");
	}

	@Override
	public void unbind(T target) {
		// Dropping every reference lets the holder stop keeping the row's views alive once it is
		// unbound.
		target.title = null;
		target.description = null;
		target.source = null;
		target.publishDate = null;
	}
}
