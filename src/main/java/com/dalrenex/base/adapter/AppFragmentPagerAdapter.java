/*
 * Pages a fixed list of fragments, mapping each page position straight to the list entry; getItem
 * and getCount read the same list, kept by reference rather than copied.
 */
package com.dalrenex.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment 固定列表的页面适配器
 */
public class AppFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> mFragments;

    public AppFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // Only the shown page's fragment is resumed; the others stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
