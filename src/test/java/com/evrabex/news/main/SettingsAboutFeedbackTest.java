/*
 * Drives settings, about, feedback and the drawer header from the launched app. Pages open through
 * drawer entries, and shown reads the fragment in layout_content. The picture mode lives in
 * PreferenceHelper under pictureMode: 3020 is big pictures, 3021 is one picture and 3022 is no
 * picture, judging by the radio buttons checked for each. The last test feeds
 * NewsRecyclerViewAdapter a fixed set of items to show how each mode turns items into view types.
 * The header tests use request 6003, a crop file in the external cache, and a copy of it in the
 * internal cache that survives a restart.
 */
package com.evrabex.news.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.evrabex.news.R;
import com.evrabex.news.adapter.NewsRecyclerViewAdapter;
import com.evrabex.news.entity.NewsContent;
import com.evrabex.news.util.PreferenceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings (picture mode, themes), about, feedback and the drawer header, from the app's start
 * through the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAboutFeedbackTest extends AppDriver {

    static Fragment shown(MainActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.layout_content);
    }

    /** Clicks a drawer entry and returns the page it opened. */
    static Fragment openFromDrawer(MainActivity activity, int entry) {
        click(activity.findViewById(entry));
        return shown(activity);
    }

    /** The view types of the rows the current tab shows. */
    static List<Integer> rowTypes(MainActivity activity) {
        RecyclerView list = currentList(activity);
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row's view type equals the news type, from 5001 to 5004.
            types.add(list.getChildViewHolder(list.getChildAt(i)).getItemViewType());
        }
        // A non-empty list keeps the contains checks and the every-row loops in the callers from
        // passing on nothing.
        assertFalse(types.isEmpty());
        return types;
    }

    static void clickToolbarArrow(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The first ImageButton among the toolbar's children is taken to be the navigation
            // arrow.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                click(toolbar.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no navigation arrow");
    }

    static int color(Drawable background) {
        // The cast needs a plain color background, as the toolbar and the theme buttons have here.
        return ((ColorDrawable) background).getColor();
    }

    static int checkedMode(MainActivity activity) {
        // Every call opens the settings page again, so callers press Back before reading rows.
        return ((SettingsFragment) openFromDrawer(activity, R.id.settings)).pictureModeGroup.getCheckedRadioButtonId();
    }

    @Test
    public void settingsShowSaveAndApplyThePictureMode() {
        ActivityController<MainActivity> main = launchWithNews();
        MainActivity activity = main.get();
        assertTrue(rowTypes(activity).contains(5001));

        assertEquals(R.id.rb_big_picture, checkedMode(activity));
        activity.findViewById(R.id.rb_single_picture).performClick();
        // Saved when the page pauses on Back; the tab that comes back follows it.
        activity.onBackPressed();
        idle(10);
        // Only the rows on screen are checked: single picture mode removes 5001 rows and shows
        // 5002 rows.
        List<Integer> rows = rowTypes(activity);
        assertFalse(rows.contains(5001));
        assertTrue(rows.contains(5002));

        assertEquals(R.id.rb_single_picture, checkedMode(activity));
        activity.findViewById(R.id.rb_no_picture).performClick();
        activity.onBackPressed();
        idle(10);
        // In no picture mode every visible row is of type 5003.
        for (int type : rowTypes(activity)) {
            assertEquals(5003, type);
        }

        // Big pictures again: the rows that were text only get their images back.
        assertEquals(R.id.rb_no_picture, checkedMode(activity));
        activity.findViewById(R.id.rb_big_picture).performClick();
        activity.onBackPressed();
        idle(10);
        rows = rowTypes(activity);
        // Both image types come back, which can only happen if the types are worked out again from
        // each item's images.
        assertTrue(rows.contains(5001) && rows.contains(5002));
    }

    @Test
    public void eachThemeButtonRestartsMainInItsTheme() {
        ActivityController<MainActivity> main = launch();
        int[] buttons = {R.id.btn_theme_blue, R.id.btn_theme_green, R.id.btn_theme_purple,
                R.id.btn_theme_orange, R.id.btn_theme_grey, R.id.btn_theme_red};
        // Each theme restarts MainActivity, so the activity is read again from the newest
        // controller on every pass.
        for (int id : buttons) {
            MainActivity activity = main.get();
            int before = color(activity.mainFragment.toolbar.getBackground());
            SettingsFragment settings = (SettingsFragment) openFromDrawer(activity, R.id.settings);
            View button = activity.findViewById(id);
            int wanted = color(button.getBackground());
            // Each button's color differs from the current toolbar's, so the match after the
            // restart proves the theme changed.
            assertNotEquals(before, wanted);
            click(button);
            // The reveal view takes the clicked button's color before the restart.
            assertEquals(wanted, color(settings.revealView.getBackground()));
            assertTrue(activity.isFinishing());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            main.pause().stop().destroy();
            // The next activity is built from the captured intent, just as the restart would build
            // it.
            main = Robolectric.buildActivity(MainActivity.class, next).setup();
            assertEquals(wanted, color(main.get().mainFragment.toolbar.getBackground()));
        }
    }

    @Test
    public void aboutShowsItsToolbarAndAnswersTheUpdateCheck() {
        MainActivity activity = launch().get();
        AboutFragment about = (AboutFragment) openFromDrawer(activity, R.id.about);
        assertEquals(activity.getString(R.string.about_title), activity.getSupportActionBar().getTitle());
        assertNotNull(about.toolbar.getNavigationIcon());
        click(activity.findViewById(R.id.about_update));
        // The update check answers with this toast text.
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackStartsTheAgentAndOpensTheFeedbackPage() {
        MainActivity activity = launch().get();
        FeedbackFragment feedback = (FeedbackFragment) openFromDrawer(activity, R.id.feedback);
        boolean started = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FeedbackAgent")) {
            // With |=, one matching FeedbackAgent log line anywhere is enough.
            started |= item.msg.startsWith("startFeedbackActivity")
                    && item.msg.endsWith("welcome: 您好,欢迎您反馈使用产品的感受和建议");
        }
        assertTrue(started);
        assertEquals(activity.getString(R.string.feedback_title), activity.getSupportActionBar().getTitle());
        clickToolbarArrow(feedback.toolbar);
        assertSame(activity.mainFragment, shown(activity));
        // The arrow returns to the same MainFragment and leaves the back stack empty.
        assertEquals(0, activity.getFragmentManager().getBackStackEntryCount());
    }

    static File writeCrop(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 16 by 9 PNG: its width of 16 and its height of 9 later identify it as the picked
            // picture.
            Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static ShadowActivity.IntentForResult longPressHeader(MainActivity activity) {
        assertTrue(activity.findViewById(R.id.navigation_head_background).performLongClick());
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    static void assertPlaceholder(ImageView head) {
        assertEquals(R.drawable.navigation_head, shadowOf(head.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void headerLongPressCropsAPictureThatStaysForTheNextStart() throws Exception {
        ActivityController<MainActivity> main = launch();
        MainActivity activity = main.get();
        ImageView head = activity.findViewById(R.id.navigation_head_background);
        assertPlaceholder(head);

        ShadowActivity.IntentForResult pick = longPressHeader(activity);
        // The pick uses request code 6003 with a 16:9 aspect and writes its output to a fixed file
        // in the external cache.
        assertEquals(6003, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(16, pick.intent.getIntExtra("aspectX", 0));
        assertEquals(9, pick.intent.getIntExtra("aspectY", 0));
        File crop = new File(activity.getExternalCacheDir(), "navigation_head_background.png");
        assertEquals(Uri.fromFile(crop), pick.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        writeCrop(crop);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        File copy = new File(activity.getCacheDir(), "navigation_head_background.png");
        // RESULT_OK copies the crop byte for byte into the internal cache, and the header shows
        // it, 16 pixels wide.
        assertArrayEquals(Files.readAllBytes(crop.toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals(16, ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth());

        Drawable picked = head.getDrawable();
        pick = longPressHeader(activity);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick changes neither the header's drawable nor the saved copy.
        assertSame(picked, head.getDrawable());
        assertTrue(copy.exists());

        main.pause().stop().destroy();
        head = launch().get().findViewById(R.id.navigation_head_background);
        // A height of 9 after the restart shows the header was read from the saved copy.
        assertEquals(9, ((BitmapDrawable) head.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void onlyAFinishedCropOfRequest6003ChangesTheHeader() throws Exception {
        MainActivity activity = launch().get();
        ImageView head = activity.findViewById(R.id.navigation_head_background);
        File crop = writeCrop(new File(activity.getExternalCacheDir(), "navigation_head_background.png"));
        File copy = new File(activity.getCacheDir(), "navigation_head_background.png");

        // Another request's result is not this crop.
        activity.mainFragment.onActivityResult(6004, Activity.RESULT_OK, new Intent());
        assertFalse(copy.exists());
        assertPlaceholder(head);

        // A new pick removes the earlier crop; a RESULT_OK without a written crop changes nothing.
        ShadowActivity.IntentForResult pick = longPressHeader(activity);
        // The long press deletes the old crop before asking for a new one.
        assertFalse(crop.exists());
        // With no crop file, RESULT_OK leaves the placeholder and makes no copy.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        assertFalse(copy.exists());
        assertPlaceholder(head);
    }

    @Test
    public void settingsCheckOnlyTheThreeKnownModes() {
        PreferenceHelper.getInstance().putInt("pictureMode", 3022);
        MainActivity activity = launch().get();
        // Stored mode 3022 checks the no picture button.
        assertEquals(R.id.rb_no_picture, checkedMode(activity));
        activity.onBackPressed();
        idle(10);

        // An unknown stored mode checks nothing, and pausing then keeps it.
        PreferenceHelper.getInstance().putInt("pictureMode", 3099);
        // An unknown mode such as 3099 checks nothing, so the group returns -1; Back then keeps
        // 3099 instead of writing a different mode.
        assertEquals(-1, checkedMode(activity));
        activity.onBackPressed();
        idle(10);
        assertEquals(3099, PreferenceHelper.getInstance().getInt("pictureMode", 0));
    }

    /** Items with three, one and no images, typed as the service's items are, and the end marker. */
    static ArrayList<NewsContent> rows() {
        ArrayList<NewsContent> list = new ArrayList<>();
        // Each pair gives an image count and the type the item starts with.
        int[][] imagesAndType = {{3, 5001}, {1, 5002}, {0, 5003}, {0, 5004}};
        for (int[] row : imagesAndType) {
            NewsContent news = new NewsContent();
            // nCopies repeats one url row[0] times, and wrapping it in an ArrayList makes the list
            // mutable.
            news.setImageUrls(new ArrayList<>(Collections.nCopies(row[0], "http://127.0.0.1/i.jpg")));
            news.setType(row[1]);
            list.add(news);
        }
        return list;
    }

    static List<Integer> typesAfter(int mode, NewsRecyclerViewAdapter adapter, ArrayList<NewsContent> rows) {
        // The mode is stored before the list is handed over, so setNewsList reads the new mode.
        PreferenceHelper.getInstance().putInt("pictureMode", mode);
        adapter.setNewsList(rows);
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            types.add(adapter.getItemViewType(i));
        }
        return types;
    }

    @Test
    public void pictureModeRewritesOnlyImageRowsFromTheirImages() {
        // A null context is enough here, because no row views are created.
        NewsRecyclerViewAdapter adapter = new NewsRecyclerViewAdapter(null);
        // The same items go through every mode, as the news cache keeps them.
        ArrayList<NewsContent> rows = rows();
        // The same items pass through every mode. After 3022 all image rows have become 5003, so
        // the 3021 and 3020 results have to come from image counts: 1 image gives 5002, and 3
        // images give 5001 under 3020 but 5002 under 3021. The 5004 end marker never changes.
        assertEquals(List.of(5003, 5003, 5003, 5004), typesAfter(3022, adapter, rows));
        assertEquals(List.of(5002, 5002, 5003, 5004), typesAfter(3021, adapter, rows));
        assertEquals(List.of(5001, 5002, 5003, 5004), typesAfter(3020, adapter, rows));
        adapter.setNewsList(null);
        // A null list leaves the adapter's earlier four items in place.
        assertEquals(4, adapter.getItemCount());
    }
}
