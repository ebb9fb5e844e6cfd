/*
 * Shows the feedback screen. The fragment's toolbar becomes the host activity's support action bar
 * with an up arrow, and its navigation clicks go to FeedbackBackClickListener. The fragment is
 * registered on the default EventBus from onCreate to onDestroy and reports page start and end to
 * the analytics agent on resume and pause.
 */
package com.evrabex.news.main;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.evrabex.news.R;

import de.greenrobot.event.EventBus;

public class FeedbackFragment extends Fragment {
    private static final String tag = FeedbackFragment.class.getSimpleName();

    private Context context;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.contact_info_layout)
    TextInputLayout contactInputLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        // Fields are bound first because the toolbar is used right after.
        ButterKnife.bind(this, view);
        ((AppCompatActivity) context).setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new FeedbackBackClickListener(this));

        // Fetched after setSupportActionBar so it wraps this toolbar; when it is null, no up arrow
        // is shown.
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
        // Uses the class's simple name, the same key as in onResume, so the start and end events
        // pair up.
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }
}
