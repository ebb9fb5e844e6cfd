/*
 * Robolectric tests for the channel editor. Each test launches the app, opens ChannelFragment from
 * the float button and works its two grids, selected channels above and unselected below, by
 * clicks, a direct long-press call and synthetic touch events. The last test also checks that the
 * edited order reaches MainActivity's tabs and a second launch.
 */
package com.evrabex.news.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.evrabex.news.R;
import com.evrabex.news.entity.Channel;
import com.evrabex.news.util.NewsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The channel editor, opened with the floatbutton from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelEditorTest extends AppDriver {

    private static ChannelFragment openEditor(MainActivity activity) {
        click(activity.findViewById(R.id.floatbutton));
        idle(100);
        // The 100 ms idle lets the fragment switch finish before the screen is read.
        return (ChannelFragment) ReadingTest.screen(activity);
    }

    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((Channel) grid.getAdapter().getItem(i)).getChannelName());
        }
        return names;
    }

    private static List<String> tabs(MainActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(tabs.getTabAt(i).getText().toString());
        }
        return names;
    }

    private static void touch(GridView grid, int action, int position) {
        // Grid children cover only the visible cells, so the position is offset by the first
        // visible one: with first visible 0, position 3 is child 3. The event lands on the cell's
        // centre.
        View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void longPress(GridView grid, int position) {
        // Calls the listener directly and passes the position as the id too; the returned value is
        // ignored.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(position), position, position);
    }

    @Test
    public void floatButtonOpensEditorWithAllChannelsSelected() {
        ChannelFragment editor = openEditor(launch().get());
        // The editor's grid mirrors NewsManager's selected channels in the same order; a fresh
        // start has 46 of them in 4 columns and none unselected.
        assertEquals(names(editor.channelGridView), tabsOf(NewsManager.getSelectedChannels()));
        assertEquals(46, editor.channelGridView.getAdapter().getCount());
        assertEquals(4, editor.channelGridView.getNumColumns());
        assertEquals(0, editor.unSelectChannelGridView.getAdapter().getCount());
        assertEquals(View.GONE, editor.channelUnselectedBar.getVisibility());
    }

    private static List<String> tabsOf(List<Channel> channels) {
        List<String> names = new ArrayList<>();
        for (Channel channel : channels) {
            names.add(channel.getChannelName());
        }
        return names;
    }

    @Test
    public void tappingMovesChannelBetweenGrids() {
        ChannelFragment editor = openEditor(launch().get());
        // Position 1 holds 国内 at the start; tapping it moves it to the unselected grid and shows
        // the bar.
        editor.channelGridView.performItemClick(editor.channelGridView.getChildAt(1), 1, 1);
        idle(100);
        assertEquals(45, editor.channelGridView.getAdapter().getCount());
        assertFalse(names(editor.channelGridView).contains("国内"));
        assertEquals(Arrays.asList("国内"), names(editor.unSelectChannelGridView));
        assertEquals(View.VISIBLE, editor.channelUnselectedBar.getVisibility());
        // The fragment's list adapter follows the unselected channels too.
        RecyclerView.Adapter<?> unselected = ReflectionHelpers.getField(editor, "unselectedAdapter");
        assertEquals(1, unselected.getItemCount());

        editor.unSelectChannelGridView.getChildAt(0).performClick();
        idle(100);
        // Tapping it back restores it to index 1 rather than appending it at the end.
        assertEquals("国内", names(editor.channelGridView).get(1));
        assertEquals(View.GONE, editor.channelUnselectedBar.getVisibility());
        assertEquals(0, unselected.getItemCount());
    }

    @Test
    public void dragReordersAndTheChoiceIsSavedForTabsAndNextStart() throws Exception {
        MainActivity activity = launch().get();
        ChannelFragment editor = openEditor(activity);
        GridView grid = editor.channelGridView;

        // The long press enters edit mode; the drag from cell 1 to cell 3 and the release leave
        // it.
        longPress(grid, 1);
        assertTrue(editor.isEditing());
        touch(grid, MotionEvent.ACTION_DOWN, 1);
        touch(grid, MotionEvent.ACTION_MOVE, 3);
        touch(grid, MotionEvent.ACTION_UP, 3);
        assertFalse(editor.isEditing());
        // Starting from 热点, 国内, 国际, 军事, 财经, moving index 1 to index 3 shifts 国际 and 军事 left one
        // place and puts 国内 after them.
        assertEquals(Arrays.asList("热点", "国际", "军事", "国内", "财经"), names(grid).subList(0, 5));

        // Index 2 is now 军事, so this tap unselects it.
        editor.channelGridView.performItemClick(grid.getChildAt(2), 2, 2);
        idle(100);
        List<String> chosen = names(editor.channelGridView);
        assertFalse(chosen.contains("军事"));

        // Back first ends edit mode, then leaves; leaving saves the choice.
        longPress(editor.channelGridView, 0);
        activity.onBackPressed();
        assertFalse(editor.isEditing());
        assertTrue(ReadingTest.screen(activity) instanceof ChannelFragment);
        activity.onBackPressed();
        idle(100);
        assertTrue(ReadingTest.screen(activity) instanceof MainFragment);
        // The tabs follow the saved order, with 军事 gone.
        assertEquals(chosen, tabs(activity));

        // userChannels is emptied before the second launch, and the tabs that launch shows must
        // still match the choice.
        setStatic(NewsManager.class, "userChannels", new ArrayList<Channel>());
        assertEquals(chosen, tabs(launch().get()));
    }
}
