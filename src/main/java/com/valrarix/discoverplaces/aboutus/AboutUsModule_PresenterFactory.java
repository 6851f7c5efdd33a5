/*
 * Dagger factory that produces the About Us presenter by calling AboutUsModule.presenter with a
 * model taken from its provider.
 */
package com.valrarix.discoverplaces.aboutus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutUsModule_PresenterFactory implements Factory<AboutUsMVP.Presenter> {
  private final AboutUsModule module;
  private final Provider<AboutUsMVP.Model> modelProvider;

  public AboutUsModule_PresenterFactory(AboutUsModule module, Provider<AboutUsMVP.Model> modelProvider) {  
    assert module != null;
    // The model provider is kept rather than a model, so the model is resolved only when get runs.
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutUsMVP.Presenter get() {  
    // Each call resolves a model and then builds a new presenter on it; a null from the module
    // throws with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.presenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutUsMVP.Presenter> create(AboutUsModule module, Provider<AboutUsMVP.Model> modelProvider) {  
    return new AboutUsModule_PresenterFactory(module, modelProvider);
  }
}
