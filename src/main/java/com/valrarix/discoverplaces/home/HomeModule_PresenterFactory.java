/*
 * Produces a HomeMVP.Presenter on demand. Each get first asks the model provider for a model,
 * which builds a new HomeModel, then passes it to HomeModule.presenter and rejects a null result.
 */
package com.valrarix.discoverplaces.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_PresenterFactory implements Factory<HomeMVP.Presenter> {
  private final HomeModule module;

  private final Provider<HomeMVP.Model> modelProvider;

  public HomeModule_PresenterFactory(
      HomeModule module, Provider<HomeMVP.Model> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeMVP.Presenter get() {
    // checkNotNull throws NullPointerException carrying this message if the module method returned
    // null.
    return Preconditions.checkNotNull(
        module.presenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeMVP.Presenter> create(
      HomeModule module, Provider<HomeMVP.Model> modelProvider) {
    return new HomeModule_PresenterFactory(module, modelProvider);
  }
}
