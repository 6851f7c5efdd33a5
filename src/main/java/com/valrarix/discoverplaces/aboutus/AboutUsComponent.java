/*
 * Dagger component that fills an AboutUsView's injected fields from AboutUsModule.
 */
package com.valrarix.discoverplaces.aboutus;

import dagger.Component;

@AboutUsScope
@Component(modules = AboutUsModule.class)
public interface AboutUsComponent {

    void inject(AboutUsView view);

}
