/*
 * Binds SettingsView's nine view fields by looking up each id in a root view and casting the
 * result to the field's type, and clears them again on unbind. The one-argument constructor uses
 * the activity window's decor view as that root, so it must run after setContentView, or the ids
 * will not be found.
 */
package com.valrarix.discoverplaces.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.customviews.NotoFontTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

public class SettingsView_ViewBinding implements Unbinder {
  private SettingsView target;

  @UiThread
  public SettingsView_ViewBinding(SettingsView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsView_ViewBinding(SettingsView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when an id is absent or
    // the view has another type. A layout missing any of these views therefore fails at bind time
    // instead of later.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.premiumTextView = Utils.findRequiredViewAsType(source, R.id.premium_text, "field 'premiumTextView'", NotoFontTextView.class);
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.distance_segmented_group, "field 'segmentedGroup'", SegmentedGroup.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.radius_seekbar, "field 'seekBar'", SeekBar.class);
    target.seekBarValueText = Utils.findRequiredViewAsType(source, R.id.seekbar_value, "field 'seekBarValueText'", NotoFontTextView.class);
    target.blueImageView = Utils.findRequiredViewAsType(source, R.id.blue_theme_imageview, "field 'blueImageView'", ImageView.class);
    target.redImageView = Utils.findRequiredViewAsType(source, R.id.red_theme_imageview, "field 'redImageView'", ImageView.class);
    target.greenImageView = Utils.findRequiredViewAsType(source, R.id.green_theme_imageview, "field 'greenImageView'", ImageView.class);
    target.purpleImageView = Utils.findRequiredViewAsType(source, R.id.purple_theme_imageview, "field 'purpleImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields, so a second unbind finds null and throws. The two radio
    // button fields are not touched here and keep their references.
    SettingsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.premiumTextView = null;
    target.segmentedGroup = null;
    target.seekBar = null;
    target.seekBarValueText = null;
    target.blueImageView = null;
    target.redImageView = null;
    target.greenImageView = null;
    target.purpleImageView = null;
  }
}
