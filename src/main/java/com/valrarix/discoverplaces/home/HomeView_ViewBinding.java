/*
 * Assigns five of HomeView's fields from its layout: the navigation view, the drawer layout, the
 * recycler view, the list and the ad banner. Every lookup throws if its id is missing or the view
 * has another type, so the layout must keep all five ids. unbind() nulls the same five fields and
 * may run only once.
 */
package com.valrarix.discoverplaces.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.valrarix.discoverplaces.R;

/**
 * Binds the view fields of HomeView; unbind() clears them again.
 */
public class HomeView_ViewBinding implements Unbinder {
  private HomeView target;

  @UiThread
  public HomeView_ViewBinding(HomeView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeView_ViewBinding(HomeView target, View source) {
    this.target = target;

    // The fields are written directly, so HomeView must keep them non-private and use them only
    // after binding.
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mNavigationView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes a repeat call throw, and the local copy still reaches the
    // activity.
    HomeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavigationView = null;
    target.mDrawerLayout = null;
    target.recyclerView = null;
    target.listView = null;
    target.adView = null;
  }
}
