/*
 * Fills HomeView's presenter field from a presenter provider; each injection asks the provider for
 * a new presenter.
 */
package com.valrarix.discoverplaces.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeView_MembersInjector implements MembersInjector<HomeView> {
  private final Provider<HomeMVP.Presenter> presenterProvider;

  public HomeView_MembersInjector(Provider<HomeMVP.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeView> create(Provider<HomeMVP.Presenter> presenterProvider) {
    return new HomeView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeView instance) {
    // A null activity is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check, so a null instance fails on the
   * field write.
   */
  public static void injectPresenter(
      HomeView instance, Provider<HomeMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
