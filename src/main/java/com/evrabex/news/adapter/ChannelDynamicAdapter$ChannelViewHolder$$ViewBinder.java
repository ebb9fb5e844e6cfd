package com.evrabex.news.adapter;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Fills channelName from the inflated row. The view is required, so a layout without it fails at
 * bind time.
 */
public class ChannelDynamicAdapter$ChannelViewHolder$$ViewBinder<T extends com.evrabex.news.adapter.ChannelDynamicAdapter.ChannelViewHolder>
		implements
			ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target,
			Object source) {
		target.channelName = finder.castView(
				(View) finder.findRequiredView(source, 2131558512,
						"field 'channelName'"), 2131558512, "field 'channelName'");
	}

	@Override
	public void unbind(T target) {
		// Clears the reference so the holder no longer keeps the view.
		target.channelName = null;
	}
}
