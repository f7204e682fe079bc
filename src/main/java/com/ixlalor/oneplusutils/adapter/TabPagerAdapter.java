/*
 * Feeds a ViewPager from a list of fragments and optional titles. Both lists are held by
 * reference, not copied, so later changes to them show through getItem, getCount and getPageTitle.
 */
package com.ixlalor.oneplusutils.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ixlalor.oneplusutils.base.fragment.BaseFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;
    private final List<String> titles;

    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        // Without titles, getPageTitle returns null for every page.
        this(fm, fragments, null);
    }

    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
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
        // titles must be at least as long as fragments, or asking for a position past its end
        // throws IndexOutOfBoundsException.
        return titles == null ? null : titles.get(position);
    }
}
