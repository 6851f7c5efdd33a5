/*
 * Supplies the details presenter, model and Context, where the Context is the PlaceDetailsView
 * itself. The model is built from that Context and the presenter from the model, and each method
 * makes a new object on every call.
 */
package com.valrarix.discoverplaces.home.placedetails;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
@PlacesDetailsScope
public class PlacesDetailsModule {

  private PlaceDetailsView placeDetailsView;

  public PlacesDetailsModule(PlaceDetailsView placeDetailsView) {this.placeDetailsView = placeDetailsView;}

  @Provides
  public PlacesDetailsMVP.Presenter presenter(PlacesDetailsMVP.Model model) {
    return new PlacesDetailsPresenter(model);
  }

  @Provides
  public PlacesDetailsMVP.Model model(Context context) {
    return new PlacesDetailsModel(context);
  }

  @Provides
  public Context context() {
    return placeDetailsView;
  }
}
