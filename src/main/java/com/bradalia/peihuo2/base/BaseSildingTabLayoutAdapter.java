/*
 * Keeps both collections by reference. The page count comes from fragments alone.
 */
package com.bradalia.peihuo2.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * SlidingTabLayout 与 ViewPager 共用的页面适配器：第 i 页为 fragments.get(i)，标题为 titles[i]。
 */
public class BaseSildingTabLayoutAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public BaseSildingTabLayoutAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as fragments. Otherwise this throws
        // ArrayIndexOutOfBoundsException for the pages past the end of the array.
        return titles[position];
    }
}
