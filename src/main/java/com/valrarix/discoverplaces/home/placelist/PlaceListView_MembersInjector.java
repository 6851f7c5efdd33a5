/*
 * Fills a PlaceListView's presenter and placesNearbyAPI fields from two providers, calling each
 * provider's get once per injection. injectMembers rejects a null target and then writes both
 * fields. The two static helpers each write a single field and skip that null check. Each field
 * holds whatever instance its provider returns at that moment.
 */
package com.valrarix.discoverplaces.home.placelist;

import com.valrarix.discoverplaces.home.placelist.http.apimodel.PlacesNearbyAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceListView_MembersInjector implements MembersInjector<PlaceListView> {
  private final Provider<PlacesListMVP.Presenter> presenterProvider;

  private final Provider<PlacesNearbyAPI> placesNearbyAPIProvider;

  public PlaceListView_MembersInjector(
      Provider<PlacesListMVP.Presenter> presenterProvider,
      Provider<PlacesNearbyAPI> placesNearbyAPIProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert placesNearbyAPIProvider != null;
    this.placesNearbyAPIProvider = placesNearbyAPIProvider;
  }

  public static MembersInjector<PlaceListView> create(
      Provider<PlacesListMVP.Presenter> presenterProvider,
      Provider<PlacesNearbyAPI> placesNearbyAPIProvider) {
    return new PlaceListView_MembersInjector(presenterProvider, placesNearbyAPIProvider);
  }

  @Override
  public void injectMembers(PlaceListView instance) {
    // A null target fails here with a NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.placesNearbyAPI = placesNearbyAPIProvider.get();
  }

  public static void injectPresenter(
      PlaceListView instance, Provider<PlacesListMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPlacesNearbyAPI(
      PlaceListView instance, Provider<PlacesNearbyAPI> placesNearbyAPIProvider) {
    instance.placesNearbyAPI = placesNearbyAPIProvider.get();
  }
}
