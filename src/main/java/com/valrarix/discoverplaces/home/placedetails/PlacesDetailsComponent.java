/*
 * Declares the details-screen injector that joins the details and API modules under
 * PlacesDetailsScope, and its single method fills a PlaceDetailsView.
 */
package com.valrarix.discoverplaces.home.placedetails;

import com.valrarix.discoverplaces.home.placedetails.http.PlacesDetailsApiModule;

import dagger.Component;

@Component(
  modules = {PlacesDetailsModule.class, PlacesDetailsApiModule.class}
)
@PlacesDetailsScope

public interface PlacesDetailsComponent {
  void inject(PlaceDetailsView placeDetailsView);
}
