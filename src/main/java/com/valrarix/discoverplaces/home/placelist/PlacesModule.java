/*
 * Supplies the place list graph with a presenter built on a model, and exposes the PlaceListView
 * passed to the constructor as the Context the model needs. Each call to presenter or model builds
 * a new object.
 */
package com.valrarix.discoverplaces.home.placelist;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
@PlacesListScope
public class PlacesModule {
    private PlaceListView context;

    public PlacesModule(PlaceListView context) {
        this.context = context;
    }

    @Provides
    public PlacesListMVP.Presenter presenter(PlacesListMVP.Model model) {
        return new PlacesListPresenter(model);
    }

    @Provides
    public PlacesListMVP.Model model(Context context) {
        return new PlacesListModel(context);

    }

    @Provides
    public Context context() {
        return this.context;
    }
}
