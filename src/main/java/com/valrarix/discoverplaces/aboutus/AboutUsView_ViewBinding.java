/*
 * Looks up five required views in the activity's layout, attaches a listener to each, and removes
 * the listeners again in unbind(). The constructor that takes only the activity searches from the
 * window's decor view, so the content view must already be set. Each view is kept in a field of
 * this binding only so that unbind() can reach it later. The activity's own fields are never
 * written.
 */
package com.valrarix.discoverplaces.aboutus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrarix.discoverplaces.R;

/**
 * Sends clicks on the five About Us links to AboutUsView.onClick.
 */
public class AboutUsView_ViewBinding implements Unbinder {
  private AboutUsView target;

  private View viewFacebookImageview;

  private View viewCompanyLogo;

  private View viewTwitterImageview;

  private View viewEmailImageview;

  private View viewCompanyText;

  @UiThread
  public AboutUsView_ViewBinding(AboutUsView target) {
    // The decor view is the search root, so every id below must be in the layout that is already
    // inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUsView_ViewBinding(final AboutUsView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the text names the handler in
    // that error, so renaming an id in the layout breaks binding at once.
    view = Utils.findRequiredView(source, R.id.facebook_imageview, "method 'onClick'");
    viewFacebookImageview = view;
    // All five listeners call the same onClick, which must tell the links apart by the view passed
    // in. Debouncing drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_logo, "method 'onClick'");
    viewCompanyLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_imageview, "method 'onClick'");
    viewTwitterImageview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_imageview, "method 'onClick'");
    viewEmailImageview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_text, "method 'onClick'");
    viewCompanyText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target serves as the bound flag: clearing it makes a second unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each anonymous listener holds the final target, so removing it lets the activity be
    // released.
    viewFacebookImageview.setOnClickListener(null);
    viewFacebookImageview = null;
    viewCompanyLogo.setOnClickListener(null);
    viewCompanyLogo = null;
    viewTwitterImageview.setOnClickListener(null);
    viewTwitterImageview = null;
    viewEmailImageview.setOnClickListener(null);
    viewEmailImageview = null;
    viewCompanyText.setOnClickListener(null);
    viewCompanyText = null;
  }
}
