/*
 * Hosts the main news screen: a tabbed ViewPager with one page per selected channel, a toolbar
 * tied to a navigation drawer, and a button that scrolls the shown page back to the top. onCreate
 * registers with EventBus, loads the news cache and collection, and creates the pager adapter.
 * onCreateView then builds one page and tab title per selected channel and wires up the drawer,
 * the tabs and the Navigation panel. pickHeadImage and onActivityResult let the user replace the
 * drawer's head image. EventBus message 6001 resets the screen to the first tab, scrolled up, with
 * the app bar expanded.
 */
package com.evrabex.news.main;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.evrabex.news.R;
import com.evrabex.news.adapter.NewsFragmentAdapter;
import com.evrabex.news.entity.Channel;
import com.evrabex.news.util.FileUtils;
import com.evrabex.news.util.NewsManager;
import com.evrabex.news.util.TourLogger;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

public class MainFragment extends Fragment {
    static final String TAG = MainFragment.class.getSimpleName();
    /**
     * Set to the hosting activity in onCreate; every use here, including Navigation's constructor,
     * relies on onCreate having run first.
     */
    Context context;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.navigationView)
    NavigationView navigationView;
    @Bind(R.id.newsViewPager)
    ViewPager newsViewPager;
    @Bind(R.id.floatingActionButton)
    FloatingActionButton floatingActionButton;
    @Bind(R.id.navigationLayout)
    ViewGroup navigationLayout;

    /**
     * Created in onCreate and filled with titles and fragments in onCreateView; scrollToTop reads
     * pages back from it by position.
     */
    private NewsFragmentAdapter pagerAdapter;
    /**
     * Stays null until onCreateView runs, so syncDrawerToggle and onResume depend on the view
     * having been created.
     */
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Null until onCreateView builds it, which is why onActivityResult checks it before showing a
     * new head image.
     */
    private Navigation navigation;

    public MainFragment() {
    }

    public boolean isNavigationOpen() {
        return drawerLayout.isDrawerOpen(Gravity.START);
    }
    public void closeNavigation() {
        drawerLayout.closeDrawers();
    }

    public void syncDrawerToggle() {
        drawerToggle.syncState();
    }

    /**
     * Deletes any earlier pick from the external cache first, so a file found there afterwards is
     * not left over from an earlier pick. The extras ask the picker to write the crop to that file
     * rather than return it as data, and the result arrives under request code 6003.
     */
    public void pickHeadImage() {
        File file = new File(context.getExternalCacheDir(),
                "navigation_head_background.png");
        if (file.exists())
            file.delete();

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 16);
        intent.putExtra("aspectY", 9);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 800);
        intent.putExtra("outputY", 450);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        intent.putExtra("return-data", false);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        startActivityForResult(intent, 6003);
    }

    /**
     * Replaces the current screen with a new ChannelFragment through NewsManager's fragment-switch
     * call.
     */
    @OnClick(R.id.floatbutton)
    void manageChannel() {
        NewsManager.postFragmentSwitch(new ChannelFragment());
    }

    /**
     * Only request code 6003 from pickHeadImage is handled. On RESULT_OK the image is copied from
     * the external cache to the internal cache dir, where Navigation.loadHeadImage looks for it
     * the next time the view is built. It is also shown at once if the Navigation panel exists.
     * Any other result, such as a cancel, is only logged as a warning.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        TourLogger.logVerbose(TAG, "onActivityResult", "reqcod=" + reqCode + "recod=" + resultCode + "data=" + data);
        switch (reqCode) {
            case 6003:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        File srcFile = new File(context.getExternalCacheDir(),
                                "navigation_head_background.png");
                        File destFile = new File(context.getCacheDir(),
                                "navigation_head_background.png");
                        FileUtils.copyFile(srcFile, destFile);

                        if (srcFile.exists()) {
                            TourLogger.logVerbose(TAG, "onActivityResult", destFile.getAbsolutePath());
                            // The bitmap is decoded from the external source file, not from the
                            // copy just made.
                            Bitmap bmp = BitmapFactory.decodeFile(srcFile.getAbsolutePath());
                            if (navigation != null) {
                                navigation.navigationHeadBackground.setImageBitmap(bmp);
                            }
                        }
                        break;
                    default:
                        TourLogger.logWarning(TAG, "onActivityResult CROP_IMAGE",
                                "reqcod=" + reqCode + "recod=" + resultCode + "data=" + data);
                        break;
                }
                break;
        }
    }

    /**
     * Registers with EventBus first, so onEventMainThread can receive messages while the fragment
     * lives; onDestroy unregisters. The news cache loaded here is what NewsFragment pages read
     * when their views are built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        context = getActivity();
        NewsManager.loadNewsCacheMap();
        NewsManager.loadCollection();
        pagerAdapter = new NewsFragmentAdapter(getChildFragmentManager());
    }

    /**
     * Channels are reloaded every time the view is built, so a changed selection shows the next
     * time this view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, view);

        TourLogger.logVerbose(TAG, "onCreateView", "save");
        NewsManager.loadUserChannels();
        ArrayList<Channel> channels = NewsManager.getSelectedChannels();
        ArrayList<Fragment> newsFragments =
                new ArrayList<Fragment>();
        ArrayList<String> titles = new ArrayList<String>();
        // A null channel list gives a pager with no pages. Null entries are skipped, so titles and
        // fragments stay the same length and line up by position.
        if (channels != null) {
            for (Channel channel : channels) {
                if (channel == null) continue;
                TourLogger.logVerbose(TAG, "onCreate", channel.getChannelName());
                titles.add(channel.getChannelName());
                // Only a channel with exactly this name gets a GirlFragment page. Every other
                // channel gets a NewsFragment keyed by its channel id, which that page uses for
                // its requests and cache lookups.
                if ("美女图片".equals(channel.getChannelName())) {
                    newsFragments.add(new GirlFragment());
                } else {
                    NewsFragment newsFragment = new NewsFragment();
                    TourLogger.logVerbose(TAG, "onCreate", channel.getChannelId());
                    newsFragment.setChannelId(channel.getChannelId());
                    newsFragments.add(newsFragment);
                }
            }
        }

        pagerAdapter.setTitles(titles);
        pagerAdapter.setFragments(newsFragments);

        //设置缓存的页数
        newsViewPager.setOffscreenPageLimit(1);
        appbar.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        ((AppCompatActivity) context).setSupportActionBar(toolbar);
        // The toggle ties the toolbar's home button to the drawer. Being registered as the drawer
        // listener keeps its icon in step with the drawer as it opens and closes.
        drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        navigationView.setNavigationItemSelectedListener(new DrawerItemSelectedListener(this));
        newsViewPager.setAdapter(pagerAdapter);
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // The pager already has its adapter here; setupWithViewPager reads the pager's adapter to
        // build the tabs.
        tabLayout.setupWithViewPager(newsViewPager);
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);

        // Navigation reads context and binds its own fields from navigationLayout in its
        // constructor, so it has to be built after onCreate and after ButterKnife.bind.
        navigation = new Navigation(this, navigationLayout);
        navigation.setMainFragment(this);

        TourLogger.logVerbose(TAG, "onCreateView", drawerLayout.isDrawerOpen(Gravity.START) + " " + drawerLayout.isDrawerVisible(Gravity.LEFT));

        return view;
    }

    /**
     * Saves the news cache before unregistering from EventBus, reversing the register and load
     * steps in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NewsManager.saveNewsCacheMap();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each posted Message. Only code 6001 is handled,
     * the same code Navigation.mainFragment passes to NewsManager.postEvent. The drawer closes,
     * and setCurrentItem runs before scrollToTop so the scroll acts on page 0. The app bar is then
     * expanded.
     */
    public void onEventMainThread(Message m) {
        switch (m.what) {
            case 6001:
                closeNavigation();
                newsViewPager.setCurrentItem(0, true);
                scrollToTop();
                appbar.setExpanded(true);
                break;
            default:
                break;
        }
    }

    /**
     * onPause and onResume pair MobclickAgent page-end and page-start calls under the name TAG.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        TourLogger.logVerbose(TAG, "onCreateView", drawerLayout.isDrawerOpen(Gravity.START) + " " + drawerLayout.isDrawerVisible(Gravity.LEFT));
        drawerToggle.syncState();
    }

    /**
     * Scrolls the shown page to the top only for the two page types it knows. A missing pager or
     * adapter, any other page type, or a page whose RecyclerView is not yet built leaves things
     * unchanged. For a NewsFragment whose first visible item is 45, it jumps to 20 and then
     * animates to 0; at 25 it animates straight from 25.
     */
    @OnClick(R.id.floatingActionButton)
    void scrollToTop() {
        if (newsViewPager != null) {
            int id = newsViewPager.getCurrentItem();
            if (pagerAdapter != null) {
                Fragment fragment = pagerAdapter.getItem(id);
                if (fragment instanceof NewsFragment) {
                    NewsFragment newsFragment = (NewsFragment) fragment;
                    RecyclerView recyclerView = newsFragment.getRecyclerView();
                    TourLogger.logVerbose(TAG, "scrollToTop", "5" + recyclerView);
                    if (recyclerView != null) {
                        // The cast relies on the page using a LinearLayoutManager, which
                        // NewsFragment.onCreateView installs.
                        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        TourLogger.logVerbose(TAG, "scrollToTop", "id = " + newsFragment.getChannelId() + "first = " + first);
                        // The extra call with 20 is made only when the first visible position is
                        // above 30. Nearer positions go straight to smoothScrollToPosition(0).
                        if (first > 30) {
                            recyclerView.scrollToPosition(20);
                        }

                        recyclerView.smoothScrollToPosition(0);
                        appbar.setExpanded(true);
                    }
                } else if (fragment instanceof GirlFragment) {
                    RecyclerView recyclerView = ((GirlFragment) fragment).getGirlRecyclerView();
                    if (recyclerView != null) {
                        // Passing null lets the layout manager allocate the array, with one entry
                        // per span.
                        int[] first = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPositions(null);
                        // Only the first entry of the returned array is compared. Above 60, the
                        // extra call with 30 comes before smoothScrollToPosition(0).
                        if (first[0] > 60) {
                            recyclerView.scrollToPosition(30);
                        }

                        recyclerView.smoothScrollToPosition(0);
                        appbar.setExpanded(true);
                    }
                }
            }
        }
    }

    /**
     * Controls the drawer panel view. The constructor binds the head image, loads the saved or
     * default picture, and syncs the feedback agent. The click handlers either post through
     * NewsManager or call back into hostFragment.
     */
    static class Navigation {
        /**
         * Posts code 6001, which MainFragment.onEventMainThread handles by resetting to the first
         * tab.
         */
        @OnClick(R.id.mainFragment) void mainFragment() {
            NewsManager.postEvent(6001);
        }

        @OnLongClick(R.id.navigation_head_background) boolean changeHeadImage() {
            hostFragment.pickHeadImage();
            return true;
        }

        @OnClick(R.id.settings) void settings() {
            NewsManager.postFragmentSwitch(new SettingsFragment());
        }

        @OnClick(R.id.collection) void collection() {
            NewsManager.postFragmentSwitch(new CollectionFragment());
        }

        /**
         * Sets the greeting text, opens the feedback agent's own activity, and also posts a switch
         * to FeedbackFragment.
         */
        @OnClick(R.id.feedback) void feedback() {
            feedbackAgent.setWelcomeInfo("您好,欢迎您反馈使用产品的感受和建议");
            feedbackAgent.startFeedbackActivity();
            NewsManager.postFragmentSwitch(new FeedbackFragment());
        }

        @OnClick(R.id.about) void about() {
            NewsManager.postFragmentSwitch(new AboutFragment());
        }

        /**
         * The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
         */
        @OnClick(R.id.exitApp) void exitApp() {
            ((AppCompatActivity) hostFragment.context).finish();
        }

        @Bind(R.id.navigation_head_background) ImageView navigationHeadBackground;

        private MainFragment fragment;
        private FeedbackAgent feedbackAgent;
        /**
         * The fragment whose context and pickHeadImage this panel uses; it is set once in the
         * constructor.
         */
        final MainFragment hostFragment;

        /**
         * ButterKnife.bind has to run before loadHeadImage, because that method writes into
         * navigationHeadBackground.
         */
        public Navigation(final MainFragment hostFragment, View view) {
            this.hostFragment = hostFragment;
            feedbackAgent = new FeedbackAgent(this.hostFragment.context);
            ButterKnife.bind(this, view);
            loadHeadImage();
            feedbackAgent.sync();
        }

        /**
         * Uses the image that onActivityResult copied into the internal cache if that file exists,
         * and otherwise the bundled navigation_head drawable.
         */
        private void loadHeadImage() {
            File srcFile = new File(this.hostFragment.context.getCacheDir(), "navigation_head_background.png");
            if (srcFile.exists()) {
                TourLogger.logVerbose(MainFragment.TAG, "onActivityResult", srcFile.getAbsolutePath());
                Bitmap bmp = BitmapFactory.decodeFile(srcFile.getAbsolutePath());
                navigationHeadBackground.setImageBitmap(bmp);
            } else {
                navigationHeadBackground.setImageResource(R.drawable.navigation_head);
            }
        }

        public void setMainFragment(MainFragment fragment) {
            this.fragment = fragment;
        }
    }
}
