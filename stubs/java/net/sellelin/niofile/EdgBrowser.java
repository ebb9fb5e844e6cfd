// Stand-in for the ad SDK's in-app browser (the ad service is not rebuilt here): opens the
// AdRequest's url in a WebView made in code.
package net.sellelin.niofile;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.sellelin.niofile.libs.adsbase.js.model.AdRequest;

public class EdgBrowser extends Activity {

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra(AdRequest.EXTRA_REQUEST);
        if (!(extra instanceof AdRequest) || ((AdRequest) extra).getUrl() == null) {
            // Nothing to open.
            finish();
            return;
        }
        WebView webView = new WebView(this);
        // Links keep opening in this WebView rather than in another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(((AdRequest) extra).getUrl());
    }
}
