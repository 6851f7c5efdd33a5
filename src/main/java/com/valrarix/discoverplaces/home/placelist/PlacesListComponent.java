/*
 * Declares the injector for PlaceListView, built from PlacesModule and NearbyApiModule under
 * PlacesListScope.
 */
package com.valrarix.discoverplaces.home.placelist;

import com.valrarix.discoverplaces.home.placelist.http.NearbyApiModule;

import dagger.Component;

@PlacesListScope
@Component(modules = {PlacesModule.class, NearbyApiModule.class})

public interface PlacesListComponent {
    void inject(PlaceListView v);

}
