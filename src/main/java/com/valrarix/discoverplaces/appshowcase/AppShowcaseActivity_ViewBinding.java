/*
 * Writes AppShowcaseActivity.viewPager from the layout and sends back-arrow clicks to Onclick;
 * unbind() undoes both. The pager field is assigned directly, so the activity must keep it
 * non-private.
 */
package com.valrarix.discoverplaces.appshowcase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrarix.discoverplaces.R;

/**
 * Binds the pager of AppShowcaseActivity and sends back-arrow clicks to its Onclick.
 */
public class AppShowcaseActivity_ViewBinding implements Unbinder {
  private AppShowcaseActivity target;

  private View viewBackArrow;

  @UiThread
  public AppShowcaseActivity_ViewBinding(AppShowcaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppShowcaseActivity_ViewBinding(final AppShowcaseActivity target, View source) {
    this.target = target;

    View view;
    // Besides finding the view, this casts it and throws if the view under view_pager is not a
    // ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'Onclick'");
    viewBackArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first, so that a second unbind() throws while this
    // call can still reach the activity.
    AppShowcaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    viewBackArrow.setOnClickListener(null);
    viewBackArrow = null;
  }
}
