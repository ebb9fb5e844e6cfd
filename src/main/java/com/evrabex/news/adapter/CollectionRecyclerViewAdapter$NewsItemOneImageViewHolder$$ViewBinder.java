/*
 * Fills and clears the views of a one-image news row: title, description, image, source and
 * publish date. bind looks up each required view in the source by id, casts it and stores it.
 * unbind sets all five fields to null.
 */
package com.evrabex.news.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evrabex.news.R;

public class CollectionRecyclerViewAdapter$NewsItemOneImageViewHolder$$ViewBinder<T extends com.evrabex.news.adapter.CollectionRecyclerViewAdapter.NewsItemOneImageViewHolder>
		implements
			ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target,
			Object source) {
		target.title = finder.castView(
				finder.findRequiredView(source, R.id.category_item_title, "field 'title'"),
				R.id.category_item_title, "field 'title'");
		target.description = finder.castView(
				finder.findRequiredView(source, R.id.category_item_description,
						"field 'description'"), R.id.category_item_description, "field 'description'");
		// The image field is bound like the text fields; the cast target is the field's declared
		// ImageView type.
		target.imageView = finder.castView(
				finder.findRequiredView(source, R.id.category_item_image, "field 'imageView'"),
				R.id.category_item_image, "field 'imageView'");
		target.source = finder.castView(
				finder.findRequiredView(source, R.id.category_item_source, "field 'source'"),
				R.id.category_item_source, "field 'source'");
		target.publishDate = finder.castView(
				finder.findRequiredView(source, R.id.category_item_pubDate,
						"field 'publishDate'"), R.id.category_item_pubDate, "field 'publishDate'");
	}

	@Override
	public void unbind(T target) {
		// Every field set in bind is cleared here. A field added to bind also needs a matching
		// line here.
		target.title = null;
		target.description = null;
		target.imageView = null;
		target.source = null;
		target.publishDate = null;
	}
}
