/*
 * Feeds a ViewPager2 from a list of fragments supplied by the caller. The page count is the list
 * size, and each page returns the fragment at its index.
 */
package com.lanremex.dasfit.function.home.fragment.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the dial tab: the list position is the page index.
 */
public class DialVpAdapter extends FragmentStateAdapter {

    /**
     * Kept by reference, so adding or removing entries changes what the pager sees.
     */
    private List<Fragment> fragmentList;

    public DialVpAdapter(@NonNull Fragment fragment, List<Fragment> fragmentList) {
        super(fragment);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building one, so the list must hold a separate
        // fragment for each page.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }
}
