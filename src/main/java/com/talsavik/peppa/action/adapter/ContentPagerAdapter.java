/*
 * Serves the given fragment array to a ViewPager, one page per element in array order.
 */
package com.talsavik.peppa.action.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pager over a fixed array of fragments (tab pages).
 */
public class ContentPagerAdapter extends FragmentPagerAdapter {
    private Fragment[] fragments;

    public ContentPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance itself; position must be below fragments.length.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
