/*
 * Lists the user's saved news items in a vertical list with dividers and a banner ad, or shows a
 * message when nothing is saved. The items are read from NewsManager in onCreate and handed to the
 * adapter, and this field is not assigned anywhere else. The toolbar becomes the host's support
 * action bar with an up arrow. The fragment is registered on the default EventBus from onCreate to
 * onDestroy and sends analytics page events on resume and pause.
 */
package com.evrabex.news.main;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.evrabex.news.R;
import com.evrabex.news.adapter.CollectionRecyclerViewAdapter;
import com.evrabex.news.decoration.DividerDecoration;
import com.evrabex.news.entity.NewsContent;
import com.evrabex.news.util.AdUtil;
import com.evrabex.news.util.NewsManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class CollectionFragment extends Fragment {
    static final String tag = CollectionFragment.class.getSimpleName();

    /**
     * Host activity from onCreate; onCreateView casts it to AppCompatActivity to set the toolbar.
     */
    private Context context;

    private ArrayList<NewsContent> collections;
    private CollectionRecyclerViewAdapter adapter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.collection_recycler_view)
    RecyclerView collectionRecyclerView;

    @Bind(R.id.collection_no_message)
    TextView noCollectionMessage;

    @Bind(R.id.ad_layout)
    LinearLayout adLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        context = getActivity();

        collections = NewsManager.getCollection();
        adapter = new CollectionRecyclerViewAdapter(context);
        adapter.setNewsList(collections);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collection, container, false);
        ButterKnife.bind(this, view);

        // Null and empty are treated alike: with 0 items the list is hidden and the message shown,
        // and with 1 or more it is the other way round.
        if (null == collections || 0 == collections.size()) {
            collectionRecyclerView.setVisibility(View.GONE);
            noCollectionMessage.setVisibility(View.VISIBLE);
        } else {
            collectionRecyclerView.setVisibility(View.VISIBLE);
            noCollectionMessage.setVisibility(View.GONE);
        }

        ((AppCompatActivity) context).setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new CollectionBackClickListener(this));

        ActionBar actionBar = ((AppCompatActivity) context).getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The layout manager, adapter and divider are all set before scroll handling is added.
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size.
        final LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration divider = new DividerDecoration(context);
        collectionRecyclerView.setLayoutManager(manager);
        collectionRecyclerView.setAdapter(adapter);
        collectionRecyclerView.addItemDecoration(divider);
        collectionRecyclerView.setHasFixedSize(true);
        collectionRecyclerView.addOnScrollListener(new CollectionScrollListener(this));
        // The banner is placed into adLayout once the rest of the view is set up, using the host
        // activity as context.
        AdUtil.showBannerAd(context, adLayout);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(Message msg) {
        switch (msg.what){
            default:
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }
}
