/*
 * Lets the user arrange news channels. Selected channels sit in a drag-and-drop grid, and the
 * others sit in a plain grid under a bar that is hidden when the unselected list is empty.
 * NewsManager loads the channel lists in onCreate and saves them in onPause. A 3030 message,
 * delivered on the main thread, makes the fragment re-split the channels, refresh both unselected
 * adapters and the bar, and put a new adapter on the selected grid. MainActivity calls isEditing
 * and stopEditing so that the back key leaves drag mode before it leaves the screen.
 */
package com.evrabex.news.main;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.evrabex.news.R;
import com.evrabex.news.adapter.ChannelDynamicAdapter;
import com.evrabex.news.adapter.UnSelectedChannelAdapter;
import com.evrabex.news.adapter.UnSelectedChannelGridAdapter;
import com.evrabex.news.entity.Channel;
import com.evrabex.news.util.NewsManager;
import com.evrabex.news.util.TourLogger;

import de.greenrobot.event.EventBus;

import org.askerov.dynamicgrid.DynamicGridView;

import java.util.ArrayList;

public class ChannelFragment extends Fragment {
    private static final String tag = ChannelFragment.class.getSimpleName();

    /**
     * Selected channels as last read from NewsManager; this field is replaced, not edited, when a
     * 3030 message arrives.
     */
    ArrayList<Channel> channels;
    private UnSelectedChannelAdapter unselectedAdapter;
    private UnSelectedChannelGridAdapter unselectedGridAdapter;
    ChannelDynamicAdapter dynamicAdapter;

    private Context context;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.channelGridView)
    DynamicGridView channelGridView;

    @Bind(R.id.unselectedGridView)
    GridView unSelectChannelGridView;

    @Bind(R.id.channel_unselected_bar)
    LinearLayout channelUnselectedBar;

    /**
     * Leaves edit mode only if the grid is bound and in edit mode; the null check covers calls
     * made before onCreateView.
     */
    void stopEditing() {
        if (null != channelGridView && channelGridView.isEditMode()) {
            channelGridView.stopEditMode();
        }
    }

    /**
     * Returns false while the grid is unbound, so the back key then pops this fragment instead.
     */
    public boolean isEditing() {
        return null != channelGridView && channelGridView.isEditMode();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        context = getActivity();
        // Channels must be loaded before the selected and unselected lists are read on the
        // following lines.
        NewsManager.loadUserChannels();
        channels = NewsManager.getSelectedChannels();
        dynamicAdapter = new ChannelDynamicAdapter(context, channels, 4);
        unselectedAdapter = new UnSelectedChannelAdapter(context);
        unselectedAdapter.setChannels(NewsManager.getUnselectedChannels());
        unselectedGridAdapter = new UnSelectedChannelGridAdapter(context);
        unselectedGridAdapter.setChannels(NewsManager.getUnselectedChannels());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel, container, false);
        ButterKnife.bind(this, view);
        ((AppCompatActivity) context).setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ChannelBackClickListener(this));

        ActionBar actionBar = ((AppCompatActivity) context).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        channelGridView.setAdapter(dynamicAdapter);
        channelGridView.setOnItemLongClickListener(new ChannelItemLongClickListener(this));
        channelGridView.setOnItemClickListener(new ChannelItemClickListener(this));
        channelGridView.setOnDropListener(new ChannelRefreshListener(this));
        ArrayList<Channel> list = NewsManager.getUnselectedChannels();
        // The bar shows only for a non-empty list: a null list or 0 channels gives GONE, and 1 or
        // more gives VISIBLE.
        if (null != list && 0 != list.size()) {
            channelUnselectedBar.setVisibility(View.VISIBLE);
        } else {
            channelUnselectedBar.setVisibility(View.GONE);
        }

        unSelectChannelGridView.setAdapter(unselectedGridAdapter);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so no 3030 messages reach the fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 3030: // channel selection changed
                TourLogger.logVerbose(tag, "changeChannelSelectState", "receive");
                // Re-splitting comes first so that the unselected and selected lists read below
                // reflect the new selection.
                NewsManager.splitChannels();
                if (null != unselectedGridAdapter) {
                    ArrayList<Channel> list = NewsManager.getUnselectedChannels();
                    if (null != list && 0 != list.size()) {
                        channelUnselectedBar.setVisibility(View.VISIBLE);
                    } else {
                        channelUnselectedBar.setVisibility(View.GONE);
                    }
                    unselectedGridAdapter.setChannels(NewsManager.getUnselectedChannels());
                    unselectedGridAdapter.notifyDataSetChanged();
                    unselectedAdapter.setChannels(NewsManager.getUnselectedChannels());
                    unselectedAdapter.notifyDataSetChanged();
                }
                if (null != dynamicAdapter) {
                    channels = NewsManager.getSelectedChannels();
                    // Builds a fresh adapter over the new selected list and sets it on the grid,
                    // rather than updating the old adapter.
                    dynamicAdapter = new ChannelDynamicAdapter(context, channels, 4);
                    channelGridView.setAdapter(dynamicAdapter);
                    dynamicAdapter.notifyDataSetChanged();
                }
                break;
            default:
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        TourLogger.logVerbose(tag, "onPause", "save");
        // Channel order and selection are written out every time the screen pauses, so changes
        // made here are kept after leaving it.
        NewsManager.saveUserChannels();
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }
}
