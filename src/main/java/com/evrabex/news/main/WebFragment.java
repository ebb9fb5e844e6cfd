/*
 * Shows a web page in a WebView under a toolbar whose back button pops the fragment. setUrl must
 * be called before the view is created, because onCreateView loads whatever url holds at that
 * moment.
 */
package com.evrabex.news.main;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.evrabex.news.R;

public class WebFragment extends Fragment {
    private static final String TAG = WebFragment.class.getSimpleName();

    private Context context;

    /**
     * Null until setUrl is called.
     */
    private String url;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.webview)
    WebView webView;

    public void setUrl(String url) {

        this.url = url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cast to AppCompatActivity in onCreateView, so the host activity must be one.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_web, container, false);

        ButterKnife.bind(this, rootView);

        //使用toolbar代替actionbar
        ((AppCompatActivity) context).setSupportActionBar(toolbar);

        // The navigation button pops this fragment off the back stack through
        // WebBackClickListener.
        toolbar.setNavigationOnClickListener(new WebBackClickListener(this));

        ActionBar actionBar = ((AppCompatActivity) context).getSupportActionBar();
        if (null != actionBar) {
            //可以使用回退按钮
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Loaded only while the view is being built; a url set afterwards is not shown until the
        // view is created again.
        webView.loadUrl(url);

        //开启JavaScript支持
        webView.getSettings().setJavaScriptEnabled(true);

        //设置WebViewClient
        webView.setWebViewClient(new WebViewClient());

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();

        // Paired with onPageStart in onResume, these calls bracket the time this page is visible.
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onPageStart(TAG);
    }
}
