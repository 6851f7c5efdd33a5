/*
 * Builds the object graph that gives HomeView its presenter. A builder takes the HomeModule, and
 * initialize chains the module's provider methods so that a Context feeds the model and the model
 * feeds the presenter. None of the providers caches its result, so each injection creates a new
 * HomeModel and HomePresenter.
 */
package com.valrarix.discoverplaces.home;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<Context> contextProvider;

  private Provider<HomeMVP.Model> modelProvider;

  private Provider<HomeMVP.Presenter> presenterProvider;

  private MembersInjector<HomeView> homeViewMembersInjector;

  /**
   * Only reachable through Builder.build, which has already rejected a missing module.
   */
  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, and each one captures the provider before it.
   * Reordering these assignments would hand a later factory a null provider.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = HomeModule_ContextFactory.create(builder.homeModule);

    this.modelProvider = HomeModule_ModelFactory.create(builder.homeModule, contextProvider);

    this.presenterProvider =
        HomeModule_PresenterFactory.create(builder.homeModule, modelProvider);

    this.homeViewMembersInjector = HomeView_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(HomeView homeView) {
    homeViewMembersInjector.injectMembers(homeView);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private Builder() {}

    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }
  }
}
