// Stand-in for the ad SDK's page cache (the ad service is not rebuilt here): a thin wrapper that
// loads pages into one WebView and notes when a page has finished loading.
package net.sellelin.niofile.libs.adsbase.ui.page.cache;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.sellelin.niofile.libs.util.thread.UiThread;

public class AdPageCache {

    private final WebView webView;
    private volatile boolean ready;

    /** Replaces the WebView's WebViewClient with one that marks the cache ready. */
    public AdPageCache(WebView webView) {
        this.webView = webView;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ready = true;
            }
        });
    }

    /** Call on the main thread. False when url is null. */
    public boolean loadUrl(String url) {
        if (url == null) {
            return false;
        }
        ready = false;
        webView.loadUrl(url);
        return true;
    }

    /** Call on the main thread. False when url or body is null. */
    public boolean postUrl(String url, byte[] body) {
        if (url == null || body == null) {
            return false;
        }
        ready = false;
        webView.postUrl(url, body);
        return true;
    }

    /** Call on the main thread. Stops any pending load and drops the back history. */
    public void flush() {
        webView.stopLoading();
        webView.clearHistory();
    }

    /** True once the last page asked for has finished loading. Safe on any thread. */
    public boolean isReady() {
        return ready;
    }

    /**
     * Sets the WebView's initial scale so a page originalWidth wide fits maxWidth, times scale:
     * round(100 * scale * maxWidth / originalWidth) percent. False when a number is not above 0.
     * Runs on the main thread, posting there from any other thread.
     */
    public boolean applyScale(int originalWidth, int maxWidth, float scale) {
        if (originalWidth <= 0 || maxWidth <= 0 || !(scale > 0)) {
            return false;
        }
        final int percent = Math.round(100f * scale * maxWidth / originalWidth);
        if (percent <= 0) {
            return false;
        }
        if (UiThread.isUiThread()) {
            webView.setInitialScale(percent);
            return true;
        }
        return UiThread.getInstance().post(() -> webView.setInitialScale(percent));
    }
}
