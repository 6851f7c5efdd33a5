/*
 * Builds the dependency graph that fills a PlaceDetailsView's presenter and placesDetailsAPI
 * fields. The Builder collects the two modules, and build() checks them and passes itself to the
 * private constructor. initialize() then chains providers so that the module's Context feeds both
 * the model and the API service, and the model feeds the presenter. inject() runs the members
 * injector over those providers.
 */
package com.valrarix.discoverplaces.home.placedetails;

import android.content.Context;

import com.valrarix.discoverplaces.home.placedetails.http.PlacesDetailsApiModule;
import com.valrarix.discoverplaces.home.placedetails.http.PlacesDetailsApiModule_ProvideApiServiceFactory;
import com.valrarix.discoverplaces.home.placedetails.http.apimodel.PlacesDetailsAPI;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPlacesDetailsComponent implements PlacesDetailsComponent {
  private Provider<PlacesDetailsAPI> provideApiServiceProvider;
  private Provider<Context> contextProvider;
  private Provider<PlacesDetailsMVP.Model> modelProvider;
  private Provider<PlacesDetailsMVP.Presenter> presenterProvider;
  private MembersInjector<PlaceDetailsView> placeDetailsViewMembersInjector;

  private DaggerPlacesDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each provider is created from ones assigned above it.
   * contextProvider must exist before the model and API providers, and modelProvider before
   * presenterProvider, or the factories would be handed null.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = PlacesDetailsModule_ContextFactory.create(builder.placesDetailsModule);

    this.modelProvider =
        PlacesDetailsModule_ModelFactory.create(builder.placesDetailsModule, contextProvider);

    this.presenterProvider =
        PlacesDetailsModule_PresenterFactory.create(
            builder.placesDetailsModule, modelProvider);

    this.provideApiServiceProvider =
        PlacesDetailsApiModule_ProvideApiServiceFactory.create(
            builder.placesDetailsApiModule, contextProvider);

    this.placeDetailsViewMembersInjector =
        PlaceDetailsView_MembersInjector.create(presenterProvider, provideApiServiceProvider);
  }

  /**
   * Each call fills both fields of the given view anew, so a second call on the same view builds
   * another presenter and model.
   */
  @Override
  public void inject(PlaceDetailsView placeDetailsView) {
    placeDetailsViewMembersInjector.injectMembers(placeDetailsView);
  }

  public static final class Builder {
    private PlacesDetailsModule placesDetailsModule;
    private PlacesDetailsApiModule placesDetailsApiModule;

    private Builder() {}

    /**
     * The details module is required because it supplies the Context from the view. The API module
     * has a no-argument constructor, so a missing one is created here instead of failing.
     */
    public PlacesDetailsComponent build() {
      if (placesDetailsModule == null) {
        throw new IllegalStateException(
            PlacesDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (placesDetailsApiModule == null) {
        this.placesDetailsApiModule = new PlacesDetailsApiModule();
      }
      return new DaggerPlacesDetailsComponent(this);
    }

    public Builder placesDetailsModule(PlacesDetailsModule placesDetailsModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails at this call
      // rather than later in build().
      this.placesDetailsModule = Preconditions.checkNotNull(placesDetailsModule);
      return this;
    }

    public Builder placesDetailsApiModule(PlacesDetailsApiModule placesDetailsApiModule) {
      this.placesDetailsApiModule = Preconditions.checkNotNull(placesDetailsApiModule);
      return this;
    }
  }
}
