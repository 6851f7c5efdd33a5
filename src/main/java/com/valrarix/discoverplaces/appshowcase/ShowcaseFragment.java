/*
 * Renders one showcase page from the model passed in as fragment arguments. onCreateView inflates
 * the layout, binds the three image views and the store label, rebuilds the model from
 * getArguments, loads each drawable with Picasso, and makes the label open the store listing.
 * visitPlayStore tries the store app's URI first and falls back to the web store page when no
 * activity can handle it.
 */
package com.valrarix.discoverplaces.appshowcase;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.valrarix.discoverplaces.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ShowcaseFragment extends Fragment {

    static final int BACKGROUND = 0;
    static final int PHONE = 1;
    static final int LOGO = 2;


    @BindView(R.id.visit_store_textview)
    TextView visitStore;

    @BindViews({R.id.background, R.id.phone, R.id.logo})
    List<ImageView> imageViews;

    ShowcaseDataModel showcaseDataModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_showcase, container, false);
        ButterKnife.bind(this, v);
        // Arguments are the Bundle that ShowcaseViewPagerAdapter.getItem attaches, so views are
        // bound before the model is read.
        showcaseDataModel = ShowcaseDataModel.modelFromBundle(getArguments());
        Picasso.with(getActivity()).load(showcaseDataModel.getBackgroundImage()).into(imageViews.get(BACKGROUND));
        Picasso.with(getActivity()).load(showcaseDataModel.getPhoneImage()).into(imageViews.get(PHONE));
        Picasso.with(getActivity()).load(showcaseDataModel.getLogoImage()).into(imageViews.get(LOGO));

        visitStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visitPlayStore(showcaseDataModel.link);
            }
        });

        return v;
    }

    void visitPlayStore(String link) {
        // The link is appended as the id value of a market: URI, so each page opens its own app's
        // listing.
        Uri uri = Uri.parse("market://details?id=" + link);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // These flags open the store as a separate document task, created anew on each tap, that
        // is dropped from history once the user leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + link)));
        }
    }
}
