/*
 * Pages through a fixed list of ready-made views. Each view is added to the container when its
 * page is instantiated and removed when it is destroyed. The view itself is the page key, so
 * isViewFromObject compares by identity. A null list yields zero pages.
 */
package com.dalrenex.base.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class AppPagerAdapter<T extends View> extends PagerAdapter {

    private final List<T> mViewList;

    public AppPagerAdapter(List<T> list) {
        mViewList = list;
    }

    @Override
    public int getCount() {
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T view = mViewList.get(position);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
