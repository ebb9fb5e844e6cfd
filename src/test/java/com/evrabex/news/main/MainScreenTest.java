/*
 * Covers the main screen from launch(): tabs against NewsManager's selected channels, rows laid
 * out by news type, refresh and paging, the floating button, the drawer's home entry, Back, and
 * the news cache kept across a restart. page reads fragments from the pager adapter, and refresh
 * calls the page's SwipeRefreshLayout listener directly through reflection, with no drag. frames
 * alternates idle time with drawing the decor view onto a bitmap, so animations that advance only
 * when drawn, such as the drawer's slide, can finish. Tests that stop the server rely on rows
 * already held in NewsManager's static cache.
 */
package com.evrabex.news.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrabex.news.R;
import com.evrabex.news.adapter.NewsFragmentAdapter;
import com.evrabex.news.entity.Channel;
import com.evrabex.news.entity.NewsContent;
import com.evrabex.news.util.NewsManager;

import java.util.ArrayList;
import java.util.HashMap;

import net.sellelin.niofile.br.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The main screen, its news lists, the drawer's home entry, the floating button, Back and the
 * news cache, each from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppDriver {

    /**
     * The channel id of the second tab, 国内, which is also that page's key in NewsManager's news
     * cache.
     */
    private static final String DOMESTIC = "5572a109b3cdc86cf39001db";

    private static NewsFragment page(MainActivity activity, int position) {
        NewsFragmentAdapter adapter = (NewsFragmentAdapter) activity.mainFragment.newsViewPager.getAdapter();
        // The cast only holds for news pages; the picture tab's position gives a GirlFragment.
        return (NewsFragment) adapter.getItem(position);
    }

    /** Draws frames as the display would, so the drawer's slide settles. */
    private static void frames(MainActivity activity) {
        // The bitmap only serves as a drawing surface. Twenty rounds of 50 ms plus one draw each
        // give the slide about a second of frames.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            idle(50);
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    private static void refresh(NewsFragment page) {
        // mListener is SwipeRefreshLayout's private listener field. failedRefresh asserts that the
        // spinner is on right after this call, so the page's own listener turns it on.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(page.newsSwipeLayout, "mListener");
        listener.onRefresh();
    }

    @Test
    public void oneTabPerSelectedChannelHotFirst() {
        MainActivity activity = launch().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ArrayList<Channel> channels = NewsManager.getSelectedChannels();
        // 46 selected channels, with the picture channel among them; GirlSwitchOffTest sees 45
        // once it is switched off.
        assertEquals(46, channels.size());
        assertEquals(channels.size(), tabs.getTabCount());
        NewsFragmentAdapter adapter = (NewsFragmentAdapter) activity.mainFragment.newsViewPager.getAdapter();
        for (int i = 0; i < channels.size(); i++) {
            assertEquals(channels.get(i).getChannelName(), tabs.getTabAt(i).getText());
            // The picture channel gets a GirlFragment. Every other channel gets a NewsFragment
            // keyed by its channel id, so tab order and page order match one for one.
            if ("美女图片".equals(channels.get(i).getChannelName())) {
                assertTrue(adapter.getItem(i) instanceof GirlFragment);
            } else {
                assertEquals(channels.get(i).getChannelId(), ((NewsFragment) adapter.getItem(i)).getChannelId());
            }
        }
        assertEquals("热点", tabs.getTabAt(0).getText());
        assertEquals("美女图片", tabs.getTabAt(15).getText());
    }

    @Test
    public void rowsShowServedNewsInLayoutsByImageCount() {
        MainActivity activity = launchWithNews().get();
        RecyclerView list = currentList(activity);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // hotNewsId is the cache key for the first tab, 热点.
        ArrayList<NewsContent> hot = NewsManager.getNewsCacheMap().get("hotNewsId");
        assertEquals(20, list.getAdapter().getItemCount());
        boolean[] seen = new boolean[3];
        for (int i = 0; i < 20; i++) {
            // Each position is scrolled in first, because findViewByPosition only returns rows
            // that are laid out.
            list.scrollToPosition(i);
            idle(10);
            View row = layout.findViewByPosition(i);
            NewsContent news = hot.get(i);
            assertEquals(news.getTitle(), ((TextView) row.findViewById(R.id.title)).getText().toString());
            // Type 5001 rows carry imageView1, type 5002 rows carry imageView, and type 5003 rows
            // carry neither.
            assertEquals(news.getType() == 5001, row.findViewById(R.id.imageView1) != null);
            assertEquals(news.getType() == 5002, row.findViewById(R.id.imageView) != null);
            // seen maps types 5001 to 5003 onto indexes 0 to 2. For example, 5002 - 5001 = 1.
            seen[news.getType() - 5001] = true;
        }
        assertTrue(seen[0] && seen[1] && seen[2]);

        // A channel page asks for its own channel.
        activity.mainFragment.newsViewPager.setCurrentItem(1);
        waitFor("国内 rows", () -> currentList(activity).getChildCount() > 0);
        // The second page fills its own cache entry, under its channel id, with 20 items.
        assertEquals(20, NewsManager.getNewsCacheMap().get(DOMESTIC).size());
        for (NewsContent news : NewsManager.getNewsCacheMap().get(DOMESTIC)) {
            assertTrue(news.getLink().contains("/articles/n"));
        }
    }

    @Test
    public void failedRefreshStopsSpinnerAndKeepsList() throws Exception {
        NewsFragment hot = page(launchWithNews().get(), 0);
        // The server is stopped after the first rows have arrived. The refresh then fails while
        // the cached rows stay in place.
        stopServer();
        refresh(hot);
        assertTrue(hot.newsSwipeLayout.isRefreshing());
        // The spinner was on right after refresh, so this wait proves the failure turned it off.
        waitFor("the spinner to stop", () -> !hot.newsSwipeLayout.isRefreshing());
        assertEquals(20, hot.newsRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void pullRefreshesHeadAndScrollingToEndLoadsNextPageWithBanner() {
        MainActivity activity = launch().get();
        activity.mainFragment.newsViewPager.setCurrentItem(1);
        waitFor("国内 rows", () -> currentList(activity) != null && currentList(activity).getChildCount() > 0);
        NewsFragment domestic = currentNewsPage(activity);
        RecyclerView list = domestic.newsRecyclerView;

        refresh(domestic);
        waitFor("the refresh", () -> !domestic.newsSwipeLayout.isRefreshing());
        // A refresh replaces the list with a fresh 20; it does not add to it.
        assertEquals(20, list.getAdapter().getItemCount());

        list.smoothScrollToPosition(19);
        // Reaching row 19 asks for page 2, which adds 6 items: 20 + 6 = 26. Index 20 is n21, and
        // the last item is a type 5004 end row.
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 26);
        ArrayList<NewsContent> news = NewsManager.getNewsCacheMap().get(DOMESTIC);
        assertEquals("n21", news.get(20).getNid());
        assertEquals(5004, news.get(25).getType());
        list.scrollToPosition(25);
        waitFor("the end row", () -> ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() == 25);
        // The type 5004 end row holds an adLayout with an AdView inside it.
        ViewGroup adLayout = list.getLayoutManager().findViewByPosition(25).findViewById(R.id.adLayout);
        assertTrue(adLayout.getChildAt(0) instanceof AdView);
    }

    @Test
    public void homeEntryAndFloatingButtonReturnToTheTop() {
        MainActivity activity = launchWithNews().get();
        // Back from another screen first: the main screen's views are built anew.
        click(activity.findViewById(R.id.about));
        activity.onBackPressed();
        idle(100);
        waitFor("rows again", () -> currentList(activity).getChildCount() > 0);
        MainFragment main = activity.mainFragment;
        RecyclerView list = currentList(activity);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();

        list.scrollToPosition(15);
        idle(100);
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        // The floating button scrolls the current list back to its first row.
        click(activity.findViewById(R.id.floatingActionButton));
        waitFor("the list top", () -> layout.findFirstVisibleItemPosition() == 0);

        // Collapsing the bar hides the floating button; expanding shows it again.
        main.appbar.setExpanded(false, false);
        idle(300);
        // A scale of 0 means hidden and 1 means shown; the 300 ms idle lets the scale animation
        // finish.
        assertEquals(0f, main.floatingActionButton.getScaleX(), 0f);
        main.appbar.setExpanded(true, false);
        idle(300);
        assertEquals(1f, main.floatingActionButton.getScaleX(), 0f);

        // Tab 2, a collapsed bar and an open drawer together make every effect of the home entry
        // visible in the checks below.
        main.newsViewPager.setCurrentItem(2);
        main.appbar.setExpanded(false, false);
        main.drawerLayout.openDrawer(Gravity.START, false);
        idle(500);
        assertTrue(main.isNavigationOpen());
        // R.id.mainFragment is the drawer entry this test clicks as the home entry.
        click(activity.findViewById(R.id.mainFragment));
        frames(activity);
        assertFalse(main.isNavigationOpen());
        assertEquals(0, main.newsViewPager.getCurrentItem());
        // A top of 0 means the app bar is fully expanded again.
        assertEquals(0, main.appbar.getTop());
        assertEquals(1f, main.floatingActionButton.getScaleX(), 0f);
    }

    @Test
    public void backPopsScreenThenClosesDrawerThenLeaves() {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        KeyEvent menu = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
        // The activity consumes the menu key.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, menu));

        click(activity.findViewById(R.id.about));
        idle(100);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.layout_content) instanceof AboutFragment);
        activity.onBackPressed();
        idle(100);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.layout_content) instanceof MainFragment);

        // Back handles one thing at a time: first it pops the pushed screen, then it closes the
        // drawer, and only then does the activity finish.
        activity.mainFragment.drawerLayout.openDrawer(Gravity.START, false);
        idle(500);
        activity.onBackPressed();
        frames(activity);
        assertFalse(activity.mainFragment.isNavigationOpen());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // The first activity is finishing, so the exit entry is tried on a fresh launch.
        MainActivity again = launch().get();
        click(again.findViewById(R.id.exitApp));
        assertTrue(again.isFinishing());
    }

    @Test
    public void newsCacheIsSavedOnDestroyAndReadAtNextStart() throws Exception {
        ActivityController<MainActivity> first = launchWithNews();
        // Destroying the activity is what writes the news cache.
        first.pause().stop().destroy();

        // A new process with no network: the rows come from the saved cache.
        setStatic(NewsManager.class, "newsCacheMap", new HashMap<>());
        stopServer();
        MainActivity second = launch().get();
        assertEquals(20, NewsManager.getNewsCacheMap().get("hotNewsId").size());
        waitFor("cached rows", () -> currentList(second) != null && currentList(second).getChildCount() > 0);
        assertNotNull(currentList(second).getChildAt(0).findViewById(R.id.title));
        // The server field is null after stopServer, so no request could have been served.
        assertNull(server);
    }
}
