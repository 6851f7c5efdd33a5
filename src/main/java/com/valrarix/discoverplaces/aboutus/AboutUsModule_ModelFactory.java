/*
 * Dagger factory that produces the About Us model by calling AboutUsModule.model with a context
 * taken from its provider.
 */
package com.valrarix.discoverplaces.aboutus;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutUsModule_ModelFactory implements Factory<AboutUsMVP.Model> {
  private final AboutUsModule module;
  private final Provider<Context> contextProvider;

  public AboutUsModule_ModelFactory(AboutUsModule module, Provider<Context> contextProvider) {  
    // These checks run only when assertions are enabled, so a null argument may otherwise go
    // unnoticed until get is called.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AboutUsMVP.Model get() {  
    // Each call asks the module for a new model and fetches the context again; a null result from
    // the module raises an exception with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.model(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutUsMVP.Model> create(AboutUsModule module, Provider<Context> contextProvider) {  
    return new AboutUsModule_ModelFactory(module, contextProvider);
  }
}
