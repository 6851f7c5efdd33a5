/*
 * Shows a swipeable pager of app showcase pages, each described by a ShowcaseDataModel. onCreate
 * applies the no-action-bar theme, inflates the layout, binds the pager with ButterKnife, and
 * gives the model array to a ShowcaseViewPagerAdapter, which creates one fragment per entry.
 * Tapping the back arrow only finishes the activity.
 */
package com.valrarix.discoverplaces.appshowcase;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrarix.discoverplaces.R;

public class AppShowcaseActivity extends AppCompatActivity {

    /**
     * Package ids that ShowcaseFragment appends to the store URI when a page's visit label is
     * tapped.
     */
    private final String manzilLink = "com.valrarix.almanzil";
    private final String sunnahLink = "com.valrarix.sunnahpro";
    private final String duaLink = "com.valrarix.duaoazkar";

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @OnClick(R.id.back_arrow)
    public void Onclick(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme has to be set before setContentView so the views inflated next use it.
        setTheme(R.style.AppTheme_NoActionBar);

        setContentView(R.layout.activity_app_showcase);
        // Binding must follow setContentView, because it looks up viewPager in the inflated
        // layout.
        ButterKnife.bind(this);

        ShowcaseViewPagerAdapter showcaseViewPagerAdapter = new ShowcaseViewPagerAdapter(getSupportFragmentManager(), getShowcaseDataModels());
        viewPager.setAdapter(showcaseViewPagerAdapter);
    }


    /**
     * Array order is page order: index 0 is the first page the pager shows, so reordering these
     * entries reorders the pages.
     */
    ShowcaseDataModel[] getShowcaseDataModels() {

        ShowcaseDataModel[] showcaseDataModels = {
                new ShowcaseDataModel(R.drawable.sunnah_bg, R.drawable.sunnah_mobile, R.drawable.sunnah_logo, sunnahLink),
                new ShowcaseDataModel(R.drawable.dua_bg, R.drawable.dua_mobile, R.drawable.dua_logo, duaLink),
                new ShowcaseDataModel(R.drawable.manzil_bg, R.drawable.manzil_mobile, R.drawable.manzil_logo, manzilLink)

        };

        return showcaseDataModels;
    }
}
