/*
 * Hosts the app's screens in the layout_content container. MainFragment is placed there at
 * startup, and any fragment sent as the object of a 3003 message replaces it with a fade and a
 * back-stack entry. The back key first unwinds that stack, where a ChannelFragment in edit mode
 * only leaves edit mode, then closes the main navigation, and only then falls back to the default
 * handling. The theme is read from preferences before creation.
 */
package com.evrabex.news.main;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.umeng.analytics.MobclickAgent;
import com.evrabex.news.R;
import com.evrabex.news.util.PreferenceHelper;
import com.evrabex.news.util.TourLogger;
import com.evrabex.news.util.UmengHelper;

import de.greenrobot.event.EventBus;

public class MainActivity extends AppCompatActivity {
    private static final String tag = MainActivity.class.getSimpleName();

    /**
     * Created together with the activity and shown without a back-stack entry, so it is the screen
     * that remains when the stack is empty.
     */
    MainFragment mainFragment = new MainFragment();

    private void closeMainMenu() {
        mainFragment.closeNavigation();
    }

    private boolean isMainMenuOpen() {
        return mainFragment.isNavigationOpen();
    }

    public void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.replace(R.id.layout_content, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {

        int count = getFragmentManager().getBackStackEntryCount();
        TourLogger.logVerbose(tag, "onBackPressed", count + "");
        // For example, after one switchFragment call the count is 1, so back pops to MainFragment;
        // at a count of 0 the navigation or default handling applies.
        if (count > 0) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.layout_content);
            TourLogger.logVerbose(tag, "onBackPressed", (fragment instanceof ChannelFragment) + "");
            if (fragment instanceof ChannelFragment) {
                if (((ChannelFragment) fragment).isEditing()) {
                    ((ChannelFragment) fragment).stopEditing();
                } else {
                    getFragmentManager().popBackStack();
                }
            } else {
                getFragmentManager().popBackStack();
            }
        } else if (isMainMenuOpen()) {
            closeMainMenu();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView so the inflated views use it; RedTheme
        // is the fallback when no theme is stored.
        int theme = PreferenceHelper.getInstance().getInt("theme", R.style.RedTheme);
        this.setTheme(theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Not added to the back stack, so back presses on the main screen never pop it.
        transaction.replace(R.id.layout_content, mainFragment);
        transaction.commit();

        UmengHelper.checkUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        TourLogger.logVerbose(tag, "onKeyDown", "keyCode = " + keyCode + " event =" + event);
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            TourLogger.logVerbose(tag, "onKeyDown", "menu");
            // Returning true consumes the menu key, so nothing else handles it.
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        TourLogger.logVerbose(tag, "onPostCreate");
        // Runs after onCreate has completed, once MainFragment has been committed there.
        mainFragment.syncDrawerToggle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(Message msg) {
        switch (msg.what) {
            case 3003: // the message carries the fragment to show
                // msg.obj must be a Fragment, or this cast fails.
                switchFragment((Fragment) msg.obj);
                break;
            default:
        }
    }
}
