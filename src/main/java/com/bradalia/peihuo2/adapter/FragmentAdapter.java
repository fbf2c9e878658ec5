/*
 * Pager adapter that serves a fixed list of fragments, with optional page titles. Every page is
 * treated as changed on each refresh, so all pages are rebuilt.
 */
package com.bradalia.peihuo2.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }
    /**
     * Titles are kept as a separate list, and its length need not match the fragment count.
     */
    public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titleList = titles;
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
        // Titles repeat modulo their count: with 2 titles, position 3 shows titleList.get(1). With
        // no titles, every page title is empty.
        return titleList.size() == 0 ? "" : titleList.get(position % titleList.size());
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and recreate every page instead of reusing
     * existing ones.
     */
    @Override
    public int getItemPosition(Object object) {
//重刷fragment 会重走onCreate
        return PagerAdapter.POSITION_NONE;
    }
}
