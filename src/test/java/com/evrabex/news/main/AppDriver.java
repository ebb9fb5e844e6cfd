/*
 * Before each test startServer runs, and it does nothing once a server is up; after each test
 * freshProcess resets the statics. The helpers are static so subclasses call them directly, and
 * launch and launchWithNews return controllers whose activities have gone through setup.
 */
package com.evrabex.news.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrabex.news.R;
import com.evrabex.news.util.AdUtil;
import com.evrabex.news.util.NewsManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: runs the app from its launcher against the server replacement (stubs/server), and
 * gives every test a fresh process's static state, as a new start on a device would.
 */
public abstract class AppDriver {

    /** The running NewsServer (stubs/server, default package, hence reflection). */
    static Object server;

    /** Starts the server replacement on the port that R.string.news_service_url names. */
    static synchronized void startServer() throws Exception {
        if (server == null) {
            // Only the port of the URL is used; its host and path are ignored here.
            int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.news_service_url)).getPort();
            try {
                server = Class.forName("NewsServer").getMethod("start", int.class).invoke(null, port);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // After a BindException, server stays null, so the next test tries to start it
                // again; any other failure propagates.
                if (!(e.getCause() instanceof java.net.BindException)) {
                    throw e;
                }
                // Another sandbox of this run serves it already.
            }
        }
    }

    static synchronized void stopServer() throws Exception {
        server.getClass().getMethod("stop").invoke(server);
        server = null;
    }

    @Before
    public void serve() throws Exception {
        startServer();
    }

    @After
    public void freshProcess() throws Exception {
        // New empty lists and a new map replace NewsManager's statics, so no channel, collection
        // or cached page carries over to the next test.
        for (String name : new String[] {"allChannels", "userChannels", "selectedChannels", "unselectedChannels", "collectionNews"}) {
            setStatic(NewsManager.class, name, new ArrayList<>());
        }
        setStatic(NewsManager.class, "newsCacheMap", new HashMap<>());
        NewsManager.getGirlImages().clear();
        // AdUtil's switches go back to "on" after each test, so a test that turned them off
        // affects no other test.
        for (String name : new String[] {"adSwitchSpot", "adSwitchBar", "adSwitchSplash", "girlSwitch"}) {
            setStatic(AdUtil.class, name, "on");
        }
        // A null default instance makes the next EventBus.getDefault build a new bus, dropping the
        // subscribers the finished test left; destroying ImageLoader lets the next init configure
        // it again.
        setStatic(EventBus.class, "defaultInstance", null);
        ImageLoader.getInstance().destroy();
    }

    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper (and its clock) until condition holds, letting network threads work. */
    static void waitFor(String what, BooleanSupplier condition) {
        // Each round runs 50 ms of looper time and then sleeps 10 ms of real time, so tasks posted
        // by network threads can arrive. A condition that becomes true after three rounds has
        // moved the looper clock 150 ms; after 15 s of real time the assert fails and names what.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs anything still queued for the current time, such as work posted by the task that
        // satisfied the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Launches SplashActivity and follows it to the MainActivity it opens. */
    static ActivityController<MainActivity> launch() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the splash to finish", () -> splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull(next);
        // Built from the intent the splash started, so MainActivity sees the same extras.
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** Launches the app and waits until the first page's list shows rows. */
    static ActivityController<MainActivity> launchWithNews() {
        ActivityController<MainActivity> main = launch();
        // The list is checked for null first because the page may not exist yet; what counts is
        // rows on screen, not items loaded.
        waitFor("hot news rows", () -> currentList(main.get()) != null && currentList(main.get()).getChildCount() > 0);
        return main;
    }

    static RecyclerView currentList(MainActivity activity) {
        NewsFragment page = currentNewsPage(activity);
        return page == null ? null : page.newsRecyclerView;
    }

    /** The news page the pager shows (its primary item), or null while there is none. */
    static NewsFragment currentNewsPage(MainActivity activity) {
        MainFragment main = activity.mainFragment;
        if (main.newsViewPager == null || main.getView() == null) {
            return null;
        }
        for (android.app.Fragment page : main.getChildFragmentManager().getFragments()) {
            // The user-visible hint marks the pager's primary page; pages that have no view yet
            // are skipped.
            if (page instanceof NewsFragment && page.getUserVisibleHint() && page.getView() != null) {
                return (NewsFragment) page;
            }
        }
        return null;
    }

    static void click(View view) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // here.
        assertTrue(view.performClick());
        idle(10);
    }
}
