/*
 * Shows the about screen and starts an update check when the update item is tapped. In
 * onCreateView the fragment makes its own toolbar the host activity's support action bar, with an
 * up arrow. It registers on the default EventBus in onCreate and unregisters in onDestroy, and
 * reports page start and end to the analytics agent on resume and pause.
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.evrabex.news.R;
import com.evrabex.news.util.UmengHelper;

import de.greenrobot.event.EventBus;

public class AboutFragment extends Fragment {
    private static final String tag = AboutFragment.class.getSimpleName();

    /**
     * Host activity taken in onCreate; onCreateView casts it to AppCompatActivity, so this
     * fragment only works inside one.
     */
    private Context context;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding has to come first, because the toolbar field is only filled here and is used
        // right after.
        ButterKnife.bind(this, view);
        ((AppCompatActivity) context).setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new AboutBackClickListener(this));

        // Read after setSupportActionBar so the returned action bar wraps this fragment's toolbar;
        // if it is null, no up arrow is shown.
        ActionBar actionBar = ((AppCompatActivity) context).getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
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

    @OnClick(R.id.about_update)
    void update() {
        UmengHelper.autoUpdate();
    }
}
