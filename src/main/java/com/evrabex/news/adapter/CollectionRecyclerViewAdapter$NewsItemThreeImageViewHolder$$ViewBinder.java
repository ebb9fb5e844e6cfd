/*
 * Fills and clears the views of a three-image news row: title, three images, source and publish
 * date. It has no description field. bind looks up each required view in the source by id, casts
 * it and stores it. unbind sets all six fields back to null.
 */
package com.evrabex.news.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evrabex.news.R;

public class CollectionRecyclerViewAdapter$NewsItemThreeImageViewHolder$$ViewBinder<T extends com.evrabex.news.adapter.CollectionRecyclerViewAdapter.NewsItemThreeImageViewHolder>
		implements
			ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target,
			Object source) {
		target.title = finder.castView(
				finder.findRequiredView(source, R.id.category_item_title, "field 'title'"),
				R.id.category_item_title, "field 'title'");
		// The three image views have separate ids, one, two and three. The adapter fills them in
		// that order from the first three image URLs.
		target.imageView1 = finder.castView(
				finder.findRequiredView(source, R.id.category_item_image_one,
						"field 'imageView1'"), R.id.category_item_image_one, "field 'imageView1'");
		target.imageView2 = finder.castView(
				finder.findRequiredView(source, R.id.category_item_image_two,
						"field 'imageView2'"), R.id.category_item_image_two, "field 'imageView2'");
		target.imageView3 = finder.castView(
				finder.findRequiredView(source, R.id.category_item_image_three,
						"field 'imageView3'"), R.id.category_item_image_three, "field 'imageView3'");
		target.source = finder.castView(
				finder.findRequiredView(source, R.id.category_item_source, "field 'source'"),
				R.id.category_item_source, "field 'source'");
		target.publishDate = finder.castView(
				finder.findRequiredView(source, R.id.category_item_pubDate,
						"field 'publishDate'"), R.id.category_item_pubDate, "field 'publishDate'");
	}

	@Override
	public void unbind(T target) {
		// Every field that bind set is cleared here, so the holder keeps no references to the
		// row's views.
		target.title = null;
		target.imageView1 = null;
		target.imageView2 = null;
		target.imageView3 = null;
		target.source = null;
		target.publishDate = null;
	}
}
