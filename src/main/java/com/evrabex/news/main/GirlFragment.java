/*
 * Shows a pull-to-refresh grid of images in three staggered columns, with spot and banner ads.
 * onCreate starts a request through NewsManager. Each 3012 message appends
 * NewsManager.getGirlImages() to the shown list and stops the refresh spinner, while a 3013
 * message only stops the spinner. The refresh and scroll listeners are given this fragment, and
 * the grid is also reachable through getGirlRecyclerView.
 */
package com.evrabex.news.main;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.evrabex.news.R;
import com.evrabex.news.adapter.GirlAdapter;
import com.evrabex.news.entity.GirlInfo;
import com.evrabex.news.util.AdUtil;
import com.evrabex.news.util.NewsManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class GirlFragment extends Fragment {
    static final String tag = GirlFragment.class.getSimpleName();

    private Context context;

    GirlAdapter adapter;

    /**
     * Grows across responses because every 3012 message appends to it: for example, 20 images
     * followed by 20 more gives 40.
     */
    ArrayList<GirlInfo.GirlImageInfo> images = new ArrayList<>();

    int page = -1;

    @Bind(R.id.girl_swipe_layout)
    SwipeRefreshLayout girlSwipeLayout;

    @Bind(R.id.girl_recycler_view)
    RecyclerView girlRecyclerView;

    public RecyclerView getGirlRecyclerView() {
        return girlRecyclerView;
    }

    @Bind(R.id.ad_layout)
    LinearLayout adLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        context = getActivity();
        // The request starts once for each fragment creation, and its results arrive later as a
        // 3012 message.
        NewsManager.requestGirls();
        adapter = new GirlAdapter(context);
        adapter.setGirlInfos(images);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_girl, container, false);
        ButterKnife.bind(this, view);
        girlSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        girlSwipeLayout.setOnRefreshListener(new GirlRefreshListener(this));
        // Three columns that scroll vertically; the same manager is also handed to the scroll
        // listener.
        final StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        girlRecyclerView.setLayoutManager(manager);
        girlRecyclerView.setAdapter(adapter);
        girlRecyclerView.addOnScrollListener(new GirlScrollListener(this, manager));
        // Both ads are requested each time the view is created: a spot ad for the activity and a
        // banner inside adLayout.
        AdUtil.showSpotAd(context);
        AdUtil.showBannerAd(context, adLayout);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so no 3012 or 3013 messages reach the fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 3012: // new girl images are available

                if (null != adapter) {
                    ArrayList<GirlInfo.GirlImageInfo> list = NewsManager.getGirlImages();
                    // Images are appended, not replaced, and then the whole adapter is notified.
                    images.addAll(list);
                    adapter.setGirlInfos(images);
                    adapter.notifyDataSetChanged();
                    girlSwipeLayout.setRefreshing(false);

                }
                break;
            case 3013: // only stops the refresh indicator
                girlSwipeLayout.setRefreshing(false);
                break;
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
