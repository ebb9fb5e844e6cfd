/*
 * Exercises reading and collecting from the launched app. A row opens a WebFragment in
 * layout_content, and the long-press popup adds an item to NewsManager's collection or removes it
 * from there. The collection is also stored under savedCollection in PreferenceHelper. screen
 * reads the current content fragment, longPressAndPick works the popup through its ListView, and
 * toolbarArrow clicks the toolbar's navigation button. Some tests reset NewsManager's static
 * collection and launch again, to show what comes back from preferences.
 */
package com.evrabex.news.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evrabex.news.R;
import com.evrabex.news.entity.NewsContent;
import com.evrabex.news.util.NewsManager;
import com.evrabex.news.util.PreferenceHelper;

import java.util.ArrayList;

import net.sellelin.niofile.br.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Opening an item, collecting it and the collection screen, from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest extends AppDriver {

    static Fragment screen(MainActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.layout_content);
    }

    /** Long-presses the row and picks the popup's only entry, whose text it returns. */
    static String longPressAndPick(View row) {
        assertTrue(row.performLongClick());
        // This is the application's most recent popup, so the long press above must have opened a
        // new one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = findList(popup.getContentView());
        // The entry view is built straight from the adapter at position 0, the only entry, and
        // clicked there with id 0.
        View entry = list.getAdapter().getView(0, null, list);
        list.performItemClick(entry, 0, 0);
        idle(10);
        // The text is returned so the caller can tell which action was offered: 收藏 on a news row,
        // 删除 in the collection.
        return ((TextView) entry).getText().toString();
    }

    /**
     * Searches depth-first and returns the first ListView found in child order, or null when a
     * subtree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            ListView found = findList(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void toolbarArrow(Fragment fragment) {
        Toolbar toolbar = fragment.getView().findViewById(R.id.toolbar);
        // mNavButtonView is Toolbar's private field for the navigation button.
        View arrow = ReflectionHelpers.getField(toolbar, "mNavButtonView");
        arrow.performClick();
        idle(100);
    }

    @Test
    public void tappingRowOpensItsLinkAndArrowOrBackReturn() {
        MainActivity activity = launchWithNews().get();
        NewsContent first = NewsManager.getNewsCacheMap().get("hotNewsId").get(0);

        // With the list at its top, child 0 is item 0 of the hotNewsId cache.
        currentList(activity).getChildAt(0).performClick();
        idle(100);
        WebFragment web = (WebFragment) screen(activity);
        assertEquals(first.getLink(), shadowOf((WebView) web.getView().findViewById(R.id.webview)).getLastLoadedUrl());
        toolbarArrow(web);
        assertTrue(screen(activity) instanceof MainFragment);

        waitFor("rows again", () -> currentList(activity).getChildCount() > 0);
        // The list is read again after the wait, because returning rebuilds the main screen's
        // views.
        currentList(activity).getChildAt(0).performClick();
        idle(100);
        assertTrue(screen(activity) instanceof WebFragment);
        activity.onBackPressed();
        idle(100);
        assertTrue(screen(activity) instanceof MainFragment);
    }

    @Test
    public void collectingAddsOnceAndSurvivesRestart() throws Exception {
        MainActivity activity = launchWithNews().get();
        View row = currentList(activity).getChildAt(0);
        // On the second long press the popup still offers 收藏, but the collection stays at one
        // item: a repeat is not added.
        assertEquals("收藏", longPressAndPick(row));
        assertEquals("收藏", longPressAndPick(row));
        assertEquals(1, NewsManager.getCollection().size());
        NewsContent saved = NewsManager.getCollection().get(0);
        assertEquals(NewsManager.getNewsCacheMap().get("hotNewsId").get(0), saved);
        // The stored string holds the item's nid, so the collection is written as soon as an item
        // is added.
        assertTrue(PreferenceHelper.getInstance().getString("savedCollection").contains(saved.getNid()));

        // With the static list emptied, a new launch can only fill the collection from the stored
        // preference.
        setStatic(NewsManager.class, "collectionNews", new ArrayList<NewsContent>());
        launch();
        // The reloaded item is compared by link, not by identity.
        assertEquals(saved.getLink(), NewsManager.getCollection().get(0).getLink());
    }

    @Test
    public void collectionScreenListsOpensAndDeletes() {
        MainActivity activity = launchWithNews().get();
        click(activity.findViewById(R.id.collection));
        CollectionFragment empty = (CollectionFragment) screen(activity);
        // An empty collection shows the message and hides the list, while the ad still shows.
        assertEquals(View.VISIBLE, empty.noCollectionMessage.getVisibility());
        assertEquals(View.GONE, empty.collectionRecyclerView.getVisibility());
        assertTrue(empty.adLayout.getChildAt(0) instanceof AdView);
        activity.onBackPressed();
        idle(100);

        waitFor("rows again", () -> currentList(activity).getChildCount() > 0);
        NewsContent news = NewsManager.getNewsCacheMap().get("hotNewsId").get(0);
        longPressAndPick(currentList(activity).getChildAt(0));
        click(activity.findViewById(R.id.collection));
        CollectionFragment collection = (CollectionFragment) screen(activity);
        RecyclerView list = collection.collectionRecyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        // The idle gives the collection list time to lay out its row.
        idle(100);
        View row = list.getChildAt(0);
        assertEquals(news.getTitle(), ((TextView) row.findViewById(R.id.category_item_title)).getText().toString());

        row.performClick();
        idle(100);
        assertEquals(news.getLink(), shadowOf((WebView) screen(activity).getView().findViewById(R.id.webview)).getLastLoadedUrl());
        activity.onBackPressed();
        idle(100);

        // In the collection screen the single popup entry is 删除. It empties the collection in
        // memory and writes the stored list back as [].
        assertEquals("删除", longPressAndPick(((CollectionFragment) screen(activity)).collectionRecyclerView.getChildAt(0)));
        assertEquals(0, NewsManager.getCollection().size());
        assertEquals("[]", PreferenceHelper.getInstance().getString("savedCollection"));
        assertEquals(0, ((CollectionFragment) screen(activity)).collectionRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void savedItemWithoutTypeShowsAsTextRow() {
        // The stored item has only a title and a nid, with no type, and the row below still shows
        // its title.
        PreferenceHelper.getInstance().putString("savedCollection", "[{\"title\":\"无图收藏\",\"nid\":\"n1\"}]");
        MainActivity activity = launch().get();
        click(activity.findViewById(R.id.collection));
        idle(100);
        View row = ((CollectionFragment) screen(activity)).collectionRecyclerView.getChildAt(0);
        assertEquals("无图收藏", ((TextView) row.findViewById(R.id.category_item_title)).getText().toString());
    }
}
