/*
 * Assigns a PlaceDetailsView's presenter and placesDetailsAPI fields from two providers.
 * injectMembers fills both in one call and is what the component uses, while the static helpers
 * each set one field from a provider passed in. Every call asks the provider again, so the view
 * receives whatever that provider returns at that moment.
 */
package com.valrarix.discoverplaces.home.placedetails;

import com.valrarix.discoverplaces.home.placedetails.http.apimodel.PlacesDetailsAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceDetailsView_MembersInjector implements MembersInjector<PlaceDetailsView> {
  private final Provider<PlacesDetailsMVP.Presenter> presenterProvider;
  private final Provider<PlacesDetailsAPI> placesDetailsAPIProvider;

  public PlaceDetailsView_MembersInjector(
      Provider<PlacesDetailsMVP.Presenter> presenterProvider,
      Provider<PlacesDetailsAPI> placesDetailsAPIProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert placesDetailsAPIProvider != null;
    this.placesDetailsAPIProvider = placesDetailsAPIProvider;
  }

  public static MembersInjector<PlaceDetailsView> create(
      Provider<PlacesDetailsMVP.Presenter> presenterProvider,
      Provider<PlacesDetailsAPI> placesDetailsAPIProvider) {
    return new PlaceDetailsView_MembersInjector(presenterProvider, placesDetailsAPIProvider);
  }

  @Override
  public void injectMembers(PlaceDetailsView instance) {
    // A null view is rejected before either provider is asked, so no presenter or API object is
    // built for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.placesDetailsAPI = placesDetailsAPIProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the view for null, so a null instance fails
   * on the field write.
   */
  public static void injectPresenter(
      PlaceDetailsView instance, Provider<PlacesDetailsMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectPlacesDetailsAPI(
      PlaceDetailsView instance, Provider<PlacesDetailsAPI> placesDetailsAPIProvider) {
    instance.placesDetailsAPI = placesDetailsAPIProvider.get();
  }
}
