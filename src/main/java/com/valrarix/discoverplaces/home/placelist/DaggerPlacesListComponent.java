/*
 * Wires together the objects a PlaceListView needs. The Context from PlacesModule feeds both the
 * model and the nearby-places API service, the model feeds the presenter, and the presenter and
 * API service go to the view's members injector. The providers are built once, when the Builder
 * creates the component, and inject then fills a view's fields from them.
 */
package com.valrarix.discoverplaces.home.placelist;

import android.content.Context;

import com.valrarix.discoverplaces.home.placelist.http.NearbyApiModule;
import com.valrarix.discoverplaces.home.placelist.http.NearbyApiModule_ProvideApiServiceFactory;
import com.valrarix.discoverplaces.home.placelist.http.apimodel.PlacesNearbyAPI;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPlacesListComponent implements PlacesListComponent {
  private Provider<Context> contextProvider;

  private Provider<PlacesListMVP.Model> modelProvider;

  private Provider<PlacesListMVP.Presenter> presenterProvider;

  private Provider<PlacesNearbyAPI> provideApiServiceProvider;

  private MembersInjector<PlaceListView> placeListViewMembersInjector;

  private DaggerPlacesListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives providers assigned on earlier lines, so
   * reordering these steps would pass null providers into the later factories.
   */
  private void initialize(final Builder builder) {

    this.contextProvider = PlacesModule_ContextFactory.create(builder.placesModule);

    this.modelProvider = PlacesModule_ModelFactory.create(builder.placesModule, contextProvider);

    this.presenterProvider =
        PlacesModule_PresenterFactory.create(builder.placesModule, modelProvider);

    this.provideApiServiceProvider =
        NearbyApiModule_ProvideApiServiceFactory.create(
            builder.nearbyApiModule, contextProvider);

    this.placeListViewMembersInjector =
        PlaceListView_MembersInjector.create(presenterProvider, provideApiServiceProvider);
  }

  @Override
  public void inject(PlaceListView placeListView) {
    placeListViewMembersInjector.injectMembers(placeListView);
  }

  public static final class Builder {
    private PlacesModule placesModule;

    private NearbyApiModule nearbyApiModule;

    private Builder() {}

    /**
     * PlacesModule has no default and must be set before build, while NearbyApiModule falls back
     * to a new instance when it is omitted.
     */
    public PlacesListComponent build() {
      if (placesModule == null) {
        throw new IllegalStateException(PlacesModule.class.getCanonicalName() + " must be set");
      }
      if (nearbyApiModule == null) {
        this.nearbyApiModule = new NearbyApiModule();
      }
      return new DaggerPlacesListComponent(this);
    }

    /**
     * Rejects null at once, so the missing-module check in build only catches a setter that was
     * never called.
     */
    public Builder placesModule(PlacesModule placesModule) {
      this.placesModule = Preconditions.checkNotNull(placesModule);
      return this;
    }

    public Builder nearbyApiModule(NearbyApiModule nearbyApiModule) {
      this.nearbyApiModule = Preconditions.checkNotNull(nearbyApiModule);
      return this;
    }
  }
}
