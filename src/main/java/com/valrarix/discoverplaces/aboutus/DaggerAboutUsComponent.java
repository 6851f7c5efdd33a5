/*
 * Builds the AboutUs graph from one AboutUsModule. The module's context feeds the model factory,
 * the model factory feeds the presenter factory, and the presenter provider goes to the injector
 * that fills an AboutUsView. The providers are wired once, in the constructor. inject() is the
 * only method that uses them.
 */
package com.valrarix.discoverplaces.aboutus;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires AboutUsModule's providers without caching, so each injection builds a new presenter and
 * model.
 */
public final class DaggerAboutUsComponent implements AboutUsComponent {
  private Provider<Context> contextProvider;
  private Provider<AboutUsMVP.Model> modelProvider;
  private Provider<AboutUsMVP.Presenter> presenterProvider;
  private MembersInjector<AboutUsView> aboutUsViewMembersInjector;

  private DaggerAboutUsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() takes the provider made on the line above, so these steps can only run in this
   * order.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = AboutUsModule_ContextFactory.create(builder.aboutUsModule);
    this.modelProvider = AboutUsModule_ModelFactory.create(builder.aboutUsModule, contextProvider);
    this.presenterProvider =
        AboutUsModule_PresenterFactory.create(builder.aboutUsModule, modelProvider);
    this.aboutUsViewMembersInjector = AboutUsView_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(AboutUsView view) {
    aboutUsViewMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AboutUsModule aboutUsModule;

    private Builder() {}

    public AboutUsComponent build() {
      // A module is required: aboutUsModule(null) is already refused by checkNotNull, and skipping
      // the setter is caught here.
      if (aboutUsModule == null) {
        throw new IllegalStateException(AboutUsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutUsComponent(this);
    }

    public Builder aboutUsModule(AboutUsModule aboutUsModule) {
      this.aboutUsModule = Preconditions.checkNotNull(aboutUsModule);
      return this;
    }
  }
}
