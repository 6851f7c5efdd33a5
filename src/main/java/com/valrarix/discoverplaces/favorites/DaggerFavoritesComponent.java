/*
 * Dagger component for the favorites screen. The Builder requires a FavoritesModule, and
 * initialize chains factories so the context feeds the model, the model feeds the presenter, and
 * the presenter feeds the member injector for FavoritesView. No provider here is wrapped in a
 * scoping provider, so each inject call builds a new model and presenter.
 */
package com.valrarix.discoverplaces.favorites;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFavoritesComponent implements FavoritesComponent {
  private Provider<Context> contextProvider;
  private Provider<FavoritesMVP.Model> modelProvider;
  private Provider<FavoritesMVP.Presenter> presenterProvider;
  private MembersInjector<FavoritesView> favoritesViewMembersInjector;

  private DaggerFavoritesComponent(Builder builder) {
    // The private constructor is reached only from Builder.build, which has already checked that
    // the module is set.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.contextProvider =
        FavoritesModule_ContextFactory.create(builder.favoritesModule);
    this.modelProvider =
        FavoritesModule_ModelFactory.create(builder.favoritesModule, contextProvider);
    this.presenterProvider =
        FavoritesModule_PresenterFactory.create(builder.favoritesModule, modelProvider);
    this.favoritesViewMembersInjector =
        FavoritesView_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FavoritesView favoritesView) {
    favoritesViewMembersInjector.injectMembers(favoritesView);
  }

  public static final class Builder {
    private FavoritesModule favoritesModule;

    private Builder() {}

    public FavoritesComponent build() {
      // The build fails here, before any factory is created, if favoritesModule was never called.
      if (favoritesModule == null) {
        throw new IllegalStateException(FavoritesModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFavoritesComponent(this);
    }

    public Builder favoritesModule(FavoritesModule favoritesModule) {
      // A null module is rejected when it is passed in, not later at build time.
      this.favoritesModule = Preconditions.checkNotNull(favoritesModule);
      return this;
    }
  }
}
