/*
 * Fills a ChannelViewHolder's channel name field from a view tree, and clears it again.
 */
package com.evrabex.news.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.evrabex.news.R;

public class ChannelDynamicAdapter$ChannelViewHolder$$ViewBinder<T extends com.evrabex.news.adapter.ChannelDynamicAdapter.ChannelViewHolder>
		implements
			ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target,
			Object source) {
		// Looks up the required channel_name view in the source, casts it to the field's type and
		// stores it; the quoted field name labels any lookup or cast failure.
		target.channelName = finder.castView(
				finder.findRequiredView(source, R.id.channel_name,
						"field 'channelName'"), R.id.channel_name, "field 'channelName'");
	}

	@Override
	public void unbind(T target) {
		target.channelName = null;
	}
}
