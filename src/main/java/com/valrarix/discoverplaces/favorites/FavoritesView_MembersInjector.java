/*
 * Sets the presenter field of a FavoritesView from a presenter provider. injectMembers rejects a
 * null target before assigning, while the static injectPresenter assigns directly.
 */
package com.valrarix.discoverplaces.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesView_MembersInjector implements MembersInjector<FavoritesView> {
  private final Provider<FavoritesMVP.Presenter> presenterProvider;

  public FavoritesView_MembersInjector(Provider<FavoritesMVP.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoritesView> create(
      Provider<FavoritesMVP.Presenter> presenterProvider) {
    return new FavoritesView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoritesView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so with this unscoped factory chain every injection gets
    // a new presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FavoritesView instance, Provider<FavoritesMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
