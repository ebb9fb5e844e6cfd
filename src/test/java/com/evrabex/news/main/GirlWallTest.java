/*
 * Drives the picture tab through the launched app and checks its grid, its paging, its refresh and
 * its ads. openGirlTab finds the tab by its title, clicks it and waits for pictures; the tests
 * then fling, pull and click the grid and read GirlFragment's fields. countSpotAds puts a
 * SpotManager with a counting handler into the class's static instance, and @After clears that
 * static again. Every test restarts the server, so the batches begin again at picture 1. The last
 * test builds a GirlFragment with no activity, to check the refresh listener's rule on its own.
 */
package com.evrabex.news.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrabex.news.R;
import com.evrabex.news.adapter.GirlAdapter;
import com.evrabex.news.adapter.NewsFragmentAdapter;
import com.evrabex.news.entity.GirlInfo;

import net.sellelin.niofile.br.AdView;
import net.sellelin.niofile.st.SpotManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The 美女图片 tab's picture wall, more on scrolling to the end, pull to refresh, opening a
 * picture and its ads; and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class GirlWallTest extends AppDriver {

    /** A fresh server replacement, so the first batch is pictures 1 to 20 (17 is a web page). */
    @Before
    public void freshServer() throws Exception {
        // Stopping first drops the previous test's server and where its paging had got to, so
        // every test gets the same first batch.
        stopServer();
        startServer();
    }

    @After
    public void plainSpotManager() throws Exception {
        // Clears whatever countSpotAds installed, so a counting manager set in one test does not
        // carry over into the next.
        setStatic(SpotManager.class, "instance", null);
    }

    /** Clicks the 美女图片 tab and returns its page from the pager adapter once pictures show. */
    static GirlFragment openGirlTab(MainActivity activity) {
        MainFragment main = activity.mainFragment;
        NewsFragmentAdapter pages = (NewsFragmentAdapter) main.newsViewPager.getAdapter();
        // The position is found by title, not fixed, because it follows the selected channels;
        // MainScreenTest finds it at 15.
        int position = 0;
        while (!"美女图片".equals(pages.getPageTitle(position))) {
            position++;
        }
        // The TabLayout's first child is the strip of tab views, one per pager position and in the
        // same order.
        click(((ViewGroup) main.tabLayout.getChildAt(0)).getChildAt(position));
        assertEquals(position, main.newsViewPager.getCurrentItem());
        GirlFragment girls = (GirlFragment) pages.getItem(position);
        // Waits for two things: the recycler view must exist, since it is created with the page's
        // view, and it must have at least one laid-out child.
        waitFor("pictures", () -> girls.girlRecyclerView != null && girls.girlRecyclerView.getChildCount() > 0);
        return girls;
    }

    /** Counts the answers the spot ad stand-in posts, i.e. the spot ads asked from now on. */
    static int[] countSpotAds() throws Exception {
        // A one-element array, so that the anonymous handler can increment the count and the
        // caller sees the live value.
        int[] count = {0};
        Constructor<SpotManager> make = SpotManager.class.getDeclaredConstructor();
        make.setAccessible(true);
        SpotManager manager = make.newInstance();
        Field handler = SpotManager.class.getDeclaredField("mainHandler");
        handler.setAccessible(true);
        // Android's Handler routes its sendMessage and post variants through sendMessageAtTime.
        // Overriding it therefore counts every message, and calling super still delivers them.
        handler.set(manager, new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                count[0]++;
                return super.sendMessageAtTime(msg, uptimeMillis);
            }
        });
        // Installed as the static instance so that the app's SpotManager calls reach this manager.
        // It must be in place before the tab opens, which is why the caller runs this right after
        // launch.
        setStatic(SpotManager.class, "instance", manager);
        return count;
    }

    static TextView title(View item) {
        return item.findViewById(R.id.girl_title);
    }

    @Test
    public void girlTabShowsFilteredPicturesInThreeColumns() {
        GirlFragment girls = openGirlTab(launchWithNews().get());
        // 20 asked, the web page (picture 17) dropped.
        assertEquals(19, girls.girlRecyclerView.getAdapter().getItemCount());
        // With three spans, children 0 to 2 share the first row and child 3 starts the second row,
        // under the first column.
        assertEquals(3, ((StaggeredGridLayoutManager) girls.girlRecyclerView.getLayoutManager()).getSpanCount());
        View first = girls.girlRecyclerView.getChildAt(0);
        View third = girls.girlRecyclerView.getChildAt(2);
        View fourth = girls.girlRecyclerView.getChildAt(3);
        assertEquals(first.getTop(), third.getTop());
        assertTrue(first.getLeft() < third.getLeft());
        assertEquals(first.getLeft(), fourth.getLeft());
        assertEquals("晨雾湖面", title(first).getText().toString());
        // Pictures 1 to 16 fill indexes 0 to 15. Picture 17 was dropped, so index 16 holds picture
        // 18.
        assertEquals("雪山倒影", girls.images.get(16).title);
        ImageView image = first.findViewById(R.id.girl_image);
        waitFor("the first picture", () -> image.getDrawable() != null);
    }

    @Test
    public void scrollEndLoadsMoreRefreshKeepsLastTwentyTapOpensPage() throws Exception {
        ActivityController<MainActivity> main = launchWithNews();
        int[] spotAds = countSpotAds();
        GirlFragment girls = openGirlTab(main.get());
        // Exactly one spot ad was asked for, by opening the tab.
        assertEquals(1, spotAds[0]);
        assertTrue(girls.adLayout.getChildAt(0) instanceof AdView);

        // A fling to the end asks the next 20 (pictures 21 to 31, then 1 to 9), appended.
        girls.girlRecyclerView.fling(0, 20000);
        // The second batch contains no web page, so nothing is dropped: 19 + 20 = 39.
        waitFor("more pictures", () -> girls.girlRecyclerView.getAdapter().getItemCount() == 39);
        assertEquals("晨雾湖面", girls.images.get(0).title);
        // Index 19 is the first picture of the second batch, picture 21, appended after the first
        // 19.
        assertEquals("花海骑行", girls.images.get(19).title);
        assertFalse(girls.girlSwipeLayout.isRefreshing());

        girls.girlRecyclerView.fling(0, -20000);
        // A scroll state of 0 is RecyclerView's idle state. The pull has to start from the top,
        // because SwipeRefreshLayout only takes a drag when its child cannot scroll up.
        waitFor("the top", () -> girls.girlRecyclerView.getScrollState() == 0);
        pullDown(girls.girlSwipeLayout);
        // The refresh hands the adapter the last twenty of the 39 images, indexes 19 to 38. The
        // images list itself still holds all 39, which is why index 19 is read below.
        assertEquals(20, girls.girlRecyclerView.getAdapter().getItemCount());
        assertFalse(girls.girlSwipeLayout.isRefreshing());
        View first = girls.girlRecyclerView.getChildAt(0);
        // The first cell shown is images.get(19), the first of the last twenty.
        assertEquals("花海骑行", title(first).getText().toString());

        click(first);
        WebFragment web = (WebFragment) main.get().getFragmentManager().findFragmentById(R.id.layout_content);
        assertNotNull(web);
        // Clicking a cell replaces the content with a WebFragment that loads that picture's url.
        assertEquals(girls.images.get(19).url, shadowOf(web.webView).getLastLoadedUrl());
    }

    /** Drags the list down as a finger would and lets the spinner settle. */
    static void pullDown(SwipeRefreshLayout layout) throws Exception {
        // Every event shares one time stamp. The moves go from y 20 to 400 in 20-pixel steps, so
        // the finger is released after a long drag.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 400; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
        // If the drag had not set the spinner going, the manual onAnimationEnd calls below would
        // prove nothing.
        assertTrue(layout.isRefreshing());
        idle(500);
        // Robolectric runs the spinner's view animation but, drawing nothing, never calls the view's
        // onAnimationEnd, where SwipeRefreshLayout tells its listener; call it as drawing would.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        // Calling onAnimationEnd on every child reaches the spinner without depending on its
        // index.
        for (int i = 0; i < layout.getChildCount(); i++) {
            end.invoke(layout.getChildAt(i));
        }
        idle(10);
    }

    @Test
    public void failedRequestStopsSpinner() throws Exception {
        GirlFragment girls = openGirlTab(launchWithNews().get());
        // The server is stopped after the first batch has arrived, so only the next-batch request
        // fails.
        stopServer();
        girls.girlRecyclerView.fling(0, 20000);
        // The test waits for NewsManager's failure log line, so the checks below run only after
        // the request has failed.
        waitFor("the failed request", () -> ShadowLog.getLogsForTag("NewsManager").stream()
                .anyMatch(log -> log.msg.startsWith("requestGirl.failure")));
        assertFalse(girls.girlSwipeLayout.isRefreshing());
        // The count is still the first batch's 19; nothing was appended.
        assertEquals(19, girls.girlRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void refreshHandsOnlyTheLastTwenty() {
        // No activity is involved. Only the swipe layout, the adapter and images are set, which is
        // what the listener uses here.
        GirlFragment fragment = new GirlFragment();
        fragment.girlSwipeLayout = new SwipeRefreshLayout(RuntimeEnvironment.getApplication());
        fragment.adapter = new GirlAdapter(RuntimeEnvironment.getApplication());
        ArrayList<GirlInfo.GirlImageInfo> shown = new ArrayList<>();
        // The adapter starts with an empty list, so a count of 0 shows that the listener left that
        // list untouched.
        fragment.adapter.setGirlInfos(shown);
        for (int i = 0; i < 21; i++) {
            GirlInfo.GirlImageInfo info = new GirlInfo.GirlImageInfo();
            info.title = "p" + i;
            fragment.images.add(info);
            // At i = 19, images holds 20 entries, p0 to p19. With exactly 20 the adapter keeps its
            // list, yet the spinner still stops.
            if (i == 19) {
                // 20 pictures: the adapter keeps its list, the spinner stops.
                fragment.girlSwipeLayout.setRefreshing(true);
                new GirlRefreshListener(fragment).onRefresh();
                assertEquals(0, fragment.adapter.getItemCount());
                assertFalse(fragment.girlSwipeLayout.isRefreshing());
            }
        }
        fragment.girlSwipeLayout.setRefreshing(true);
        new GirlRefreshListener(fragment).onRefresh();
        // With 21 images the adapter receives 20 of them, the last twenty, p1 to p20.
        assertEquals(20, fragment.adapter.getItemCount());
        assertFalse(fragment.girlSwipeLayout.isRefreshing());
    }
}
