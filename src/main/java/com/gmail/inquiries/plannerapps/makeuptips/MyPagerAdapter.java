/*
 * Supplies the two tabs of a pager: an Articles page backed by HomeFragment and a Videos page
 * backed by VideoFragment.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class MyPagerAdapter extends FragmentPagerAdapter {

    MyPagerAdapter(FragmentManager fragmentManager, int behavior){
        super(fragmentManager , behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // getCount is 2, so only positions 0 and 1 arrive here; any position other than 1 gets
        // HomeFragment.
        if(position == 1){
            return new VideoFragment();
        }

        return new HomeFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the same positions as getItem; any other position gets null.
        switch (position){
            case 0:
                return "Articles";
            case 1:
                return "Videos";
        }
        return null;
    }
}
