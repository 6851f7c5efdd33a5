/*
 * ButterKnife binding for ShowcaseFragment. The constructor finds the label and the three image
 * views in the inflated view and assigns them to the fragment's fields, and unbind clears them
 * again.
 */
package com.valrarix.discoverplaces.appshowcase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarix.discoverplaces.R;

public class ShowcaseFragment_ViewBinding implements Unbinder {
  private ShowcaseFragment target;

  @UiThread
  public ShowcaseFragment_ViewBinding(ShowcaseFragment target, View source) {
    this.target = target;

    target.visitStore = Utils.findRequiredViewAsType(source, R.id.visit_store_textview, "field 'visitStore'", TextView.class);
    // The list order background, phone, logo is what the fragment's BACKGROUND, PHONE and LOGO
    // indexes depend on.
    target.imageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.background, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.phone, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.logo, "field 'imageViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowcaseFragment target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visitStore = null;
    target.imageViews = null;
  }
}
