package com.ixrirel.qbag.ui.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixrirel.qbag.model.bean.CommonBean;

import java.util.ArrayList;

/**
 * The main screen's tabs: fragment i under the title of tab i.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<CommonBean> tabItems;
    private final ArrayList<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, ArrayList<CommonBean> tabItems, ArrayList<Fragment> fragments) {
        super(fm);
        this.tabItems = tabItems;
        this.fragments = fragments;
    }

    @NonNull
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
        return tabItems.get(position).getKey();
    }
}
