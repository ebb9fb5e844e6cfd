/*
 * Shows one channel's news in a RecyclerView with pull-to-refresh and loading of further pages.
 * The channel id set by MainFragment decides which NewsManager requests are made. The list is
 * filled from NewsManager's shared cache map, keyed by channel id, when the view is built and when
 * EventBus delivers message 3009. Message 3010 only stops the refresh spinner.
 */
package com.evrabex.news.main;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.evrabex.news.R;
import com.evrabex.news.adapter.NewsRecyclerViewAdapter;
import com.evrabex.news.decoration.DividerDecoration;
import com.evrabex.news.entity.NewsContent;
import com.evrabex.news.util.NewsManager;
import com.evrabex.news.util.TourLogger;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsFragment extends Fragment {
    static final String TAG = NewsFragment.class.getSimpleName();
    @Bind(R.id.newsSwipeLayout)
    SwipeRefreshLayout newsSwipeLayout;
    @Bind(R.id.newsRecyclerView)
    RecyclerView newsRecyclerView;

    private Context context;
    int lastPosition = -1;
    private NewsRecyclerViewAdapter adapter;
    private String channelId;
    /**
     * Page number of the latest request. refreshNews resets it to 1 and loadMoreNews increments it
     * before use, so the first load-more after a refresh asks for page 2.
     */
    private int page = 1;

    public NewsFragment() {
    }

    /**
     * The id hotNewsId goes to NewsManager's hot-news requests. Any other id, null included, goes
     * to the per-channel request.
     */
    final void refreshNews() {
        if ("hotNewsId".equals(channelId)) {
            TourLogger.logVerbose(TAG, "refreshNews", "hot ");
            NewsManager.requestHotNews();
        } else {
            NewsManager.requestNewsByChannel(channelId);
        }
        page = 1;
    }

    final void loadMoreNews() {
        if ("hotNewsId".equals(channelId)) {
            NewsManager.requestMoreHotNews(++page);
        } else {
            NewsManager.requestChannelNews(channelId, ++page);
        }
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Has to be set before the view is built, since onCreateView's cache lookup and the request
     * methods read it.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Null until onCreateView has bound the view; MainFragment.scrollToTop checks for that.
     */
    public RecyclerView getRecyclerView() {
        return newsRecyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        context = getActivity();
        // Created before the view, so onCreateView can fill it from the cache as soon as the list
        // exists.
        adapter = new NewsRecyclerViewAdapter(context);
        // Posts NewsRefreshRunnable 200 ms later through a Handler on the current thread's looper.
        new Handler().postDelayed(new NewsRefreshRunnable(this), 200);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        TourLogger.logVerbose(TAG, "onCreateView", NewsManager.getChannelNameById(channelId));
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, view);

        newsSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        newsSwipeLayout.setOnRefreshListener(new SwipeRefreshListener(this));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerDecoration itemDecoration = new DividerDecoration(context);
        newsRecyclerView.setLayoutManager(layoutManager);
        newsRecyclerView.setAdapter(adapter);
        newsRecyclerView.addItemDecoration(itemDecoration);
        newsRecyclerView.setHasFixedSize(true);
        newsRecyclerView.addOnScrollListener(new NewsScrollListener(this, layoutManager));

        //若有缓存，直接显示缓存
        if (adapter != null) {
            HashMap<String, ArrayList<NewsContent>> newsCacheMap = NewsManager.getNewsCacheMap();
            if (newsCacheMap != null) {
                adapter.setNewsList(newsCacheMap.get(channelId));
                adapter.notifyDataSetChanged();
            }
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each registered NewsFragment gets every 3009, and each reloads only its own channel's entry
     * from the cache map. The null checks cover messages that arrive before the view is bound.
     */
    public void onEventMainThread(Message m) {
        switch (m.what) {
            case 3009:
                if (adapter != null) {
                    HashMap<String, ArrayList<NewsContent>> newsCacheMap = NewsManager.getNewsCacheMap();
                    if (newsCacheMap != null) {
                        adapter.setNewsList(newsCacheMap.get(channelId));
                        adapter.notifyDataSetChanged();
                    }
                }
                if (newsSwipeLayout != null) {
                    newsSwipeLayout.setRefreshing(false);
                }
                break;
            case 3010:
                if (newsSwipeLayout != null) {
                    newsSwipeLayout.setRefreshing(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name is TAG plus the channel name, so each channel is tracked as its own page;
        // onResume starts the page under the same string.
        MobclickAgent.onPageEnd(TAG + NewsManager.getChannelNameById(channelId));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG + NewsManager.getChannelNameById(channelId));
    }

}
