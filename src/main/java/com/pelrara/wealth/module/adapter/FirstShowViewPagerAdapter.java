/*
 * Feeds a ViewPager four FirstShowFragment pages, one per drawable, each given its index. All four
 * are created in the constructor and set to retain their instance. getItem returns the same object
 * each time for a position, and getCount is the array length, 4.
 */
package com.pelrara.wealth.module.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.fragment.FirstShowFragment;

public class FirstShowViewPagerAdapter  extends FragmentPagerAdapter {

     FirstShowFragment[] firstShowFragment=new FirstShowFragment[4];



    public FirstShowViewPagerAdapter(FragmentManager fm) {
        super(fm);
        firstShowFragment[0] = FirstShowFragment.newInstance(R.drawable.huanying1,0);
        firstShowFragment[1] = FirstShowFragment.newInstance(R.drawable.huanying2,1);
        firstShowFragment[2] = FirstShowFragment.newInstance(R.drawable.huanying3,2);
        firstShowFragment[3] = FirstShowFragment.newInstance(R.drawable.huanying4,3);

        firstShowFragment[0].setRetainInstance(true);
        firstShowFragment[1].setRetainInstance(true);
        firstShowFragment[2].setRetainInstance(true);
        firstShowFragment[3].setRetainInstance(true);
    }


    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 3 throw an ArrayIndexOutOfBoundsException.
        return firstShowFragment[position];
    }

    @Override
    public int getCount() {
        return firstShowFragment.length;
    }
}
