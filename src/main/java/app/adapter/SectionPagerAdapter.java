/*
 * Feeds a ViewPager2 FragmentStateAdapter from a list of fragments that the caller supplies. The
 * page count is the list's size, and each position returns the fragment stored at that index.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Pages a fixed list of fragments, in list order.
 */
public class SectionPagerAdapter extends FragmentStateAdapter {
    private final ArrayList<Fragment> fragments;

    public SectionPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        // The caller's list itself is kept, not a copy, so changes the caller makes later show
        // through here.
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than creating a new one. A position at or past the
        // list's size throws from ArrayList.get.
        return fragments.get(position);
    }
}
