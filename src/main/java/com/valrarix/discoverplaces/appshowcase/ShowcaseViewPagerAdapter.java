/*
 * Supplies the pager with one ShowcaseFragment per ShowcaseDataModel and passes each model to its
 * fragment as an arguments Bundle.
 */
package com.valrarix.discoverplaces.appshowcase;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class ShowcaseViewPagerAdapter extends FragmentStatePagerAdapter {

    ShowcaseDataModel[] showcaseDataModels;

    public ShowcaseViewPagerAdapter(FragmentManager fm, ShowcaseDataModel[] showcaseDataModel) {
        super(fm);
        this.showcaseDataModels = showcaseDataModel;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made on each call; its arguments let the state adapter rebuild a
        // destroyed page later.
        Fragment fragment = new ShowcaseFragment();
        Bundle bundle = showcaseDataModels[position].toBundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return showcaseDataModels.length;
    }
}
