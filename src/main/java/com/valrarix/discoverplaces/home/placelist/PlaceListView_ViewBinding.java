/*
 * Assigns PlaceListView's list, loading indicator and ad banner from its layout. Each lookup
 * throws if its id is missing or the view has another type. unbind() nulls the three fields and
 * may run only once.
 */
package com.valrarix.discoverplaces.home.placelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.valrarix.discoverplaces.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binds the view fields of PlaceListView; unbind() clears them again.
 */
public class PlaceListView_ViewBinding implements Unbinder {
  private PlaceListView target;

  @UiThread
  public PlaceListView_ViewBinding(PlaceListView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceListView_ViewBinding(PlaceListView target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    // The view under avi_loader must be an AVLoadingIndicatorView, or this lookup throws.
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi_loader, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first, so a repeat call throws while this one still
    // clears the activity.
    PlaceListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.avLoadingIndicatorView = null;
    target.adView = null;
  }
}
