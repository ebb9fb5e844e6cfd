/*
 * Exercises BrowserBridge, which is built over an Activity or an Application, an optional
 * AdPageCache wrapping a WebView, and an AdRequest; every bridge call answers a JsResultCode, or
 * null for the fetches. setUp makes a WebView that records each postUrl call, and it builds an
 * article URL from the app's news_service_url resource. started() checks each browser open by
 * taking the next started intent, and idle() checks each main-thread post by running the main
 * looper. The last test checks how JsMethodHandler.execute wraps a subclass's buildResponse.
 */
package net.sellelin.niofile.libs.adsbase.js.base.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.evrabex.news.R;
import com.evrabex.news.main.AppDriver;

import java.util.ArrayList;
import java.util.List;

import net.sellelin.niofile.EdgBrowser;
import net.sellelin.niofile.libs.adsbase.js.JsResultCode;
import net.sellelin.niofile.libs.adsbase.js.model.AdData;
import net.sellelin.niofile.libs.adsbase.js.model.AdRequest;
import net.sellelin.niofile.libs.adsbase.js.model.BannerRequest;
import net.sellelin.niofile.libs.adsbase.js.model.RequestBatch;
import net.sellelin.niofile.libs.adsbase.js.model.TaskOptions;
import net.sellelin.niofile.libs.adsbase.placement.AdPlacement;
import net.sellelin.niofile.libs.adsbase.ui.page.cache.AdPageCache;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ad SDK library: BrowserBridge over a page cache on a WebView, and JsMethodHandler. */
@RunWith(RobolectricTestRunner.class)
public class BrowserBridgeTest extends AppDriver {

    private Activity activity;
    private WebView webView;
    /**
     * Holds one "url body" string per postUrl call, in call order. It is the only place where
     * posts can be seen under Robolectric.
     */
    private final List<String> posts = new ArrayList<>();
    private String article;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Under Robolectric the WebView's postUrl leaves no trace: note what it gets.
        webView = new WebView(activity) {
            @Override
            public void postUrl(String url, byte[] body) {
                posts.add(url + " " + new String(body));
                super.postUrl(url, body);
            }
        };
        article = activity.getString(R.string.news_service_url) + "/articles/n01.html";
    }

    private AdRequest request(String url, String callback) {
        AdRequest request = new AdRequest(3, 5000);
        request.setUrl(url);
        request.setCallback(callback);
        return request;
    }

    private static AdRequest started(Activity from) {
        // Each call takes one intent off the queue, so the calls must follow the opens one to one
        // and in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(EdgBrowser.class.getName(), intent.getComponent().getClassName());
        return (AdRequest) intent.getSerializableExtra(AdRequest.EXTRA_REQUEST);
    }

    private static void idle() {
        // Work that the bridge posts to the main thread does not run until this drains the looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bridgeFetchesSavesRunsAndLoadsIntoThePageCache() throws Exception {
        BrowserBridge bridge = new BrowserBridge(activity, new AdPageCache(webView), request(article, "cb"));
        assertTrue(bridge.fetchString(article, null).contains("城市公园新增健身步道"));
        assertTrue(bridge.fetchData(new AdData(article)).contains("城市公园新增健身步道"));

        // The record is stored as JSON under the key "7" in the "ad_records" preferences, and its
        // "url" field holds the data's URL.
        assertEquals(JsResultCode.Success, bridge.saveRecord(7, new AdData(article)));
        String record = activity.getSharedPreferences("ad_records", 0).getString("7", null);
        assertEquals(article, new JSONObject(record).getString("url"));

        int[] runs = {0};
        // The task is only queued here; runs stays 0 until idle() runs it.
        assertEquals(JsResultCode.Success, bridge.postTask(() -> runs[0]++, new TaskOptions()));
        idle();
        assertEquals(1, runs[0]);

        // The default method loads the URL and clears the history. isReady answers Exception until
        // the client's onPageFinished has been called for the page.
        assertEquals(JsResultCode.Success, bridge.sendRequest());
        assertEquals(article, shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).wasClearHistoryCalled());
        assertEquals(JsResultCode.Exception, bridge.isReady());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, article);
        assertEquals(JsResultCode.Success, bridge.isReady());
        assertEquals(JsResultCode.Success, bridge.applyScale(640, 320, 1f));

        assertEquals(JsResultCode.UnSupport, bridge.openUrl(article));
        assertEquals(JsResultCode.UnSupport, bridge.trackEvent("a", "b", "c", 1));
        assertEquals(JsResultCode.UnSupport, bridge.openNative(new BannerRequest(0, 0)));

        // The opened request gets the bridge's callback when it has none.
        RequestBatch batch = new RequestBatch();
        // This request has no callback, so the opened copy should carry the bridge request's "cb".
        batch.add(request(article, null));
        assertEquals(JsResultCode.Success, bridge.openBrowser(batch));
        AdRequest opened = started(activity);
        assertEquals(article + " cb", opened.getUrl() + " " + opened.getCallback());
    }

    @Test
    public void failuresAnswerNullOrException() {
        BrowserBridge bridge = new BrowserBridge(activity, new AdPageCache(webView), request(null, null));
        // The server replacement answers only GET, so a POST gets an error status.
        assertNull(bridge.fetchString(article, "a=1"));
        // A page that does not exist makes fetchData answer null rather than throw.
        assertNull(bridge.fetchData(new AdData(article.replace("n01", "none"))));
        assertEquals(JsResultCode.Exception, bridge.saveRecord(1, null));
        assertEquals(JsResultCode.Exception, bridge.applyScale(0, 320, 1f));
        assertEquals(JsResultCode.Exception, bridge.sendRequest());
        assertEquals(JsResultCode.Exception, new BrowserBridge(activity, new AdPageCache(webView), null).sendRequest());
        assertEquals(JsResultCode.Exception, bridge.duplicateRequest(null));
        // An Application with no page cache cannot open the banner in the app.
        assertEquals(JsResultCode.Exception, new BrowserBridge(activity.getApplication(), null, null)
                .openInApp(new BannerRequest(0, 0)));
    }

    @Test
    public void sendRequestPostsMethodTwoAndPostsToTheMainThreadFromOthers() throws Exception {
        AdRequest post = request(article, null);
        // Method 2 with post data sends the body through postUrl instead of loading the URL, so
        // nothing shows up as loaded.
        post.setMethod(2);
        post.setPostData("a2V5PXZhbHVl");
        BrowserBridge bridge = new BrowserBridge(activity, new AdPageCache(webView), post);
        assertEquals(JsResultCode.Success, bridge.sendRequest());
        assertEquals(List.of(article + " a2V5PXZhbHVl"), posts);
        assertNull(shadowOf(webView).getLastLoadedUrl());

        // From another thread the post or load runs later on the main thread.
        JsResultCode[] codes = new JsResultCode[2];
        // Off the main thread, both calls answer Success at once but only queue their work. posts
        // stays at 1 until idle(). After that posts reaches 2 even though the method was already
        // 0, which shows the choice between post and load is made when sendRequest is called.
        Thread worker = new Thread(() -> {
            codes[0] = bridge.sendRequest();
            post.setMethod(0);
            codes[1] = bridge.sendRequest();
        });
        worker.start();
        worker.join();
        assertEquals(1, posts.size());
        idle();
        assertEquals("Success Success", codes[0] + " " + codes[1]);
        assertEquals(2, posts.size());
        assertEquals(article, shadowOf(webView).getLastLoadedUrl());

        // Method 2 without data loads the url.
        AdRequest noData = request(article + "?x", null);
        // Method 2 with no post data falls back to a plain load, and posts stays at 2.
        noData.setMethod(2);
        assertEquals(JsResultCode.Success, new BrowserBridge(activity, new AdPageCache(webView), noData).sendRequest());
        assertEquals(article + "?x", shadowOf(webView).getLastLoadedUrl());
        assertEquals(2, posts.size());
    }

    @Test
    public void duplicateMergesIntoACopyOfTheOwnRequest() {
        AdRequest own = request(article, "cb");
        own.setAppId("app");
        own.setChannel("ch");
        own.setAdType(4);
        AdPlacement ownPlacement = new AdPlacement();
        ownPlacement.id = 9;
        own.setPlacement(ownPlacement);
        BrowserBridge bridge = new BrowserBridge(activity, new AdPageCache(webView), own);

        AdRequest given = new AdRequest(0, 0);
        given.setUrl(article + "?d");
        given.setTitle("t");
        given.setExtras("e");
        AdPlacement givenPlacement = new AdPlacement();
        given.setPlacement(givenPlacement);
        assertEquals(JsResultCode.Success, bridge.duplicateRequest(given));
        AdRequest copy = started(activity);
        // The flags, timeout, app id, channel and ad type come from the bridge's own request. The
        // URL, title and extras come from the given request. The callback comes from the own
        // request because the given one has none.
        assertEquals("3 5000 app ch 4 " + article + "?d t e cb", copy.getFlags() + " " + copy.getTimeout() + " "
                + copy.getAppId() + " " + copy.getChannel() + " " + copy.getAdType() + " " + copy.getUrl() + " "
                + copy.getTitle() + " " + copy.getExtras() + " " + copy.getCallback());
        // The given placement takes the own id when that is set.
        assertSame(givenPlacement, copy.getPlacement());
        // The own id 9 is written into the given placement object itself, not into a new one.
        assertEquals(9, givenPlacement.id);

        // A given ad type wins; no given placement keeps the own; an unset own id keeps the given.
        given.setAdType(6);
        given.setPlacement(null);
        bridge.duplicateRequest(given);
        copy = started(activity);
        assertEquals(6, copy.getAdType());
        assertSame(ownPlacement, copy.getPlacement());
        // With the own id at -1 the given placement's id 5 is kept.
        ownPlacement.id = -1;
        AdPlacement other = new AdPlacement();
        other.id = 5;
        given.setPlacement(other);
        bridge.duplicateRequest(given);
        assertEquals(5, started(activity).getPlacement().id);

        // A bridge with no activity starts the browser in a new task.
        Application app = RuntimeEnvironment.getApplication();
        new BrowserBridge(app, null, own).duplicateRequest(given);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // An Application has no task of its own, so the intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals(article + "?d", ((AdRequest) intent.getSerializableExtra(AdRequest.EXTRA_REQUEST)).getUrl());

        // A banner's copy keeps its banner fields and opens in the app, on the main thread.
        BannerRequest banner = new BannerRequest(1, 2000);
        banner.setImageUrl("img");
        banner.setWidth(320);
        banner.setStyle(2);
        banner.setCallback("cb");
        ownPlacement.id = 8;
        banner.setPlacement(ownPlacement);
        assertEquals(JsResultCode.Success, new BrowserBridge(activity, null, banner).duplicateRequest(given));
        // The banner open is posted to the main thread, so the intent is only there after idling.
        idle();
        BannerRequest shown = (BannerRequest) started(activity);
        // The banner keeps its flags 1, timeout 2000, image, width and style. It takes ad type 6
        // and the URL from the given request. The given placement receives the own id 8.
        assertEquals("1 2000 img 320 2 6 8 " + article + "?d cb", shown.getFlags() + " " + shown.getTimeout() + " "
                + shown.getImageUrl() + " " + shown.getWidth() + " " + shown.getStyle() + " " + shown.getAdType() + " "
                + shown.getPlacement().id + " " + shown.getUrl() + " " + shown.getCallback());
    }

    /** A caller's handler: answers {"n": payload's n + 1}, throws when the payload has no n. */
    static class PlusOne extends JsMethodHandler {
        @Override
        protected JSONObject buildResponse(JsBridge bridge, TaskQueue queue, JSONObject payload) {
            // When "n" is absent, opt returns null and the cast to int throws, which is the
            // throwing path the test needs.
            return new JSONObject(java.util.Map.of("n", (int) payload.opt("n") + 1));
        }
    }

    @Test
    public void methodHandlerAnswersCodesForBadInputAndThrows() {
        JsMethodHandler handler = new PlusOne();
        // execute reads the payload from the "" key and returns buildResponse's JSON as a string.
        // A null input, non-JSON text or a missing "" key answers {"":2}, and a handler that
        // throws answers {"":3}. The null bridge and queue are accepted because PlusOne never uses
        // them.
        assertEquals("{\"n\":2}", handler.execute(null, null, "{\"\":{\"n\":1}}"));
        assertEquals("{\"\":2}", handler.execute(null, null, null));
        assertEquals("{\"\":2}", handler.execute(null, null, "not json"));
        assertEquals("{\"\":2}", handler.execute(null, null, "{\"x\":{\"n\":1}}"));
        assertEquals("{\"\":3}", handler.execute(null, null, "{\"\":{}}"));
    }
}
