/*
 * Assigns three of FavoritesView's fields from its layout: the empty-list text, the list and the
 * ad banner. Each lookup checks the type and throws if the id is missing or the view is of another
 * class, so the layout and these fields must change together. unbind() nulls them and works only
 * once.
 */
package com.valrarix.discoverplaces.favorites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.valrarix.discoverplaces.R;
import com.valrarix.discoverplaces.customviews.NotoFontTextView;

/**
 * Binds the view fields of FavoritesView; unbind() clears them again.
 */
public class FavoritesView_ViewBinding implements Unbinder {
  private FavoritesView target;

  @UiThread
  public FavoritesView_ViewBinding(FavoritesView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoritesView_ViewBinding(FavoritesView target, View source) {
    this.target = target;

    // The view under no_favorites_text must be a NotoFontTextView; a plain TextView there throws.
    target.favoritesTextView = Utils.findRequiredViewAsType(source, R.id.no_favorites_text, "field 'favoritesTextView'", NotoFontTextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read target into a local before clearing the field, so a repeat call throws and this one can
    // still clear the activity's fields.
    FavoritesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoritesTextView = null;
    target.listView = null;
    target.adView = null;
  }
}
