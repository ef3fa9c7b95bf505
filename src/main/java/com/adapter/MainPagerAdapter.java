/*
 * Gives a ViewPager fragments and page titles from two lists passed in at construction, both read
 * at the same position.
 */
package com.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public MainPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages. Titles are indexed by the same positions, so
        // they need at least as many entries as there are fragments.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.size() != 0 ? fragments.get(position) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.size() != 0 ? titles.get(position) : "";
    }



    @Override
    public int getItemPosition(@NotNull Object object) {

        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged instead of
        // keeping the old fragments.
        return POSITION_NONE;
    }


}
