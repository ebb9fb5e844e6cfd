/*
 * Feeds a ViewPager from a replaceable list of fragments and titles. Because getItemPosition
 * reports every page as gone, each notifyDataSetChanged makes the pager call instantiateItem again
 * for every position. There the fragment the manager still holds for that slot is compared with
 * the one now listed: NewsFragments are swapped only when their channel ids differ, GirlFragments
 * are kept, and any other pair is swapped.
 */
package com.evrabex.news.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v13.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.evrabex.news.main.GirlFragment;
import com.evrabex.news.main.NewsFragment;

import java.util.ArrayList;

/**
 * 动态切换Fragment对应的Adapter
 */
public class NewsFragmentAdapter extends FragmentPagerAdapter {
    private static final String TAG = NewsFragmentAdapter.class.getSimpleName();
    /**
     * Kept alongside the base class's copy so instantiateItem can open its own transactions to
     * swap an outdated fragment out.
     */
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();

    public NewsFragmentAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    //始终返回-2，使页面在刷新时重新加载
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    //按位置取Fragment
    @Override
    public Fragment getItem(int position) {
        return fragments != null ? fragments.get(position) : null;
    }

    /**
     * The base call returns the fragment the manager already holds under this position's tag,
     * which may come from an earlier list, or else adds getItem(position) and returns that.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //对Fragment进行重新加载
        Fragment fragmentOld = (Fragment) super.instantiateItem(container, position);
        Fragment fragmentNew = fragments.get(position);
        FragmentTransaction transaction;
        String tag = fragmentOld.getTag();
        if (fragmentOld instanceof NewsFragment && fragmentNew instanceof NewsFragment) {
            if (!((NewsFragment) fragmentOld).getChannelId().equals(((NewsFragment) fragmentNew).getChannelId())) {
                transaction = fragmentManager.beginTransaction();
                transaction.remove(fragmentOld);
                Fragment item = fragments.get(position);
                // Reusing the old tag lets the next base lookup for this position find the new
                // fragment instead of the removed one.
                transaction.add(container.getId(), item, tag);
                transaction.attach(item);
                transaction.commit();
                fragmentOld = item;
            }
        } else if (fragmentOld instanceof GirlFragment && fragmentNew instanceof GirlFragment) {
            //同为GirlFragment时保留原Fragment
        } else {
            transaction = fragmentManager.beginTransaction();
            transaction.remove(fragmentOld);
            Fragment item = fragments.get(position);
            transaction.add(container.getId(), item, tag);
            transaction.attach(item);
            transaction.commit();
            fragmentOld = item;
        }
        // A kept page stands in the list too, so getItem gives the fragment that is shown.
        fragments.set(position, fragmentOld);
        return fragmentOld;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only delegates, so a page leaving the pager is detached by the base class rather than
        // removed, and the manager can hand it back on the next lookup.
        super.destroyItem(container, position, object);
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        // Stores the caller's list itself; the change reaches the pager after notifyDataSetChanged
        // rebuilds every page.
        this.fragments = fragments;
    }

    //页面数量
    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    //页面标题
    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null ? titles.get(position) : "";
    }

    /**
     * Titles must hold at least getCount() entries, since getPageTitle(int) indexes them by page position.
     */
    public void setTitles(ArrayList<String> titles) {
        this.titles = titles;
    }
}
