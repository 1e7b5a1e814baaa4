/*
 * Serves pages from a fixed list of fragments for a ViewPager, one page per entry.
 */
package com.example.avicanton.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CommodityTabAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied; getItem needs a position below its size.
     */
    private List<? extends Fragment> mFragments;

    public CommodityTabAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
