/*
 * Supplies a ViewPager with prebuilt fragments and a parallel list of tab titles read at the same
 * positions.
 */
package com.rennoren.yingbaolife.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments = new ArrayList<>();
    List<String> list;

    public MyPagerAdapter(@NonNull FragmentManager fm, List<String> list, List<Fragment> fragments) {
        super(fm);
        this.list = list;
        // The passed list replaces the empty default. There must be at least as many titles as
        // fragments, since getPageTitle indexes list by the same position that getCount allows.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }
}
