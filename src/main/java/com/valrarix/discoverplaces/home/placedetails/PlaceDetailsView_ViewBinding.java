/*
 * Looks up the views of the place details screen, stores them in fields of a PlaceDetailsView, and
 * clears those fields again on unbind. The first constructor uses the window's decor view as the
 * root, so it needs the activity's content view already set, while the second accepts any root.
 * unbind() may run only once per binding and nulls every field that the constructor filled, so the
 * view keeps no references to these views afterwards.
 */
package com.valrarix.discoverplaces.home.placedetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.customviews.MyListView;
import com.valrarix.discoverplaces.customviews.NotoFontTextView;
import com.wang.avi.AVLoadingIndicatorView;

public class PlaceDetailsView_ViewBinding implements Unbinder {
    private PlaceDetailsView target;

    @UiThread
    public PlaceDetailsView_ViewBinding(PlaceDetailsView target) {
        // The decor view is the root of the whole window, so every id below is searched in the
        // full activity layout. Before the content view is set, the required lookups would not
        // find their ids and would throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlaceDetailsView_ViewBinding(PlaceDetailsView target, View source) {
        this.target = target;

        // Each lookup is required. If the id is missing from the layout, or the view has a
        // different class, ButterKnife throws with the field description given here, so a layout
        // change that drops or retypes one of these views fails at bind time rather than later.
        target.toolsLayout = Utils.findRequiredViewAsType(source, R.id.tools_layout, "field 'toolsLayout'", LinearLayout.class);
        target.addressTitle = Utils.findRequiredViewAsType(source, R.id.address_title, "field 'addressTitle'", NotoFontTextView.class);
        target.contactTitle = Utils.findRequiredViewAsType(source, R.id.contacts_title, "field 'contactTitle'", NotoFontTextView.class);
        target.distanceTitle = Utils.findRequiredViewAsType(source, R.id.distance_title, "field 'distanceTitle'", NotoFontTextView.class);
        target.openingHoursTitle = Utils.findRequiredViewAsType(source, R.id.timings_title, "field 'openingHoursTitle'", NotoFontTextView.class);
        target.photosTitle = Utils.findRequiredViewAsType(source, R.id.photos_title, "field 'photosTitle'", NotoFontTextView.class);
        target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", NotoFontTextView.class);
        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", NotoFontTextView.class);
        target.websiteText = Utils.findRequiredViewAsType(source, R.id.website_text, "field 'websiteText'", NotoFontTextView.class);
        target.mapText = Utils.findRequiredViewAsType(source, R.id.map_text, "field 'mapText'", NotoFontTextView.class);
        target.distanceText = Utils.findRequiredViewAsType(source, R.id.distance_text, "field 'distanceText'", NotoFontTextView.class);
        // The view with this id must be a MyListView in the layout; a plain ListView would fail
        // the type check.
        target.openingHoursListview = Utils.findRequiredViewAsType(source, R.id.opening_hours_list, "field 'openingHoursListview'", MyListView.class);
        target.photosContainer = Utils.findRequiredViewAsType(source, R.id.photos_container, "field 'photosContainer'", LinearLayout.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.sample_image_view, "field 'mImageView'", ImageView.class);
        target.photosSection = Utils.findRequiredViewAsType(source, R.id.photos_section, "field 'photosSection'", HorizontalScrollView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        target.websiteSection = Utils.findRequiredViewAsType(source, R.id.website_section, "field 'websiteSection'", LinearLayout.class);
        target.phoneSection = Utils.findRequiredViewAsType(source, R.id.phone_section, "field 'phoneSection'", LinearLayout.class);
        target.mapSection = Utils.findRequiredViewAsType(source, R.id.map_section, "field 'mapSection'", LinearLayout.class);
        target.favoritesImageView = Utils.findRequiredViewAsType(source, R.id.favorite_image, "field 'favoritesImageView'", ImageView.class);
        target.shareImageView = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'shareImageView'", ImageView.class);
        target.directionsImageView = Utils.findRequiredViewAsType(source, R.id.direction_icon, "field 'directionsImageView'", ImageView.class);
        target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi_loader, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
        target.aviImageLoadingView = Utils.findRequiredViewAsType(source, R.id.avi_image_loader, "field 'aviImageLoadingView'", AVLoadingIndicatorView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared first, so a second unbind() finds
        // null and throws IllegalStateException instead of clearing twice.
        PlaceDetailsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset to null here. Any new field bound above
        // needs a matching line here, or the view keeps that reference after unbinding.
        target.toolsLayout = null;
        target.addressTitle = null;
        target.contactTitle = null;
        target.distanceTitle = null;
        target.openingHoursTitle = null;
        target.photosTitle = null;
        target.addressText = null;
        target.phoneText = null;
        target.websiteText = null;
        target.mapText = null;
        target.distanceText = null;
        target.openingHoursListview = null;
        target.photosContainer = null;
        target.mImageView = null;
        target.photosSection = null;
        target.adView = null;
        target.websiteSection = null;
        target.phoneSection = null;
        target.mapSection = null;
        target.favoritesImageView = null;
        target.shareImageView = null;
        target.directionsImageView = null;
        target.avLoadingIndicatorView = null;
        target.aviImageLoadingView = null;
        target.scrollView = null;
    }
}
