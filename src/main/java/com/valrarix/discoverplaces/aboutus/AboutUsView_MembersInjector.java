/*
 * Dagger members injector that sets an AboutUsView's presenter field from a provider. Both entry
 * points read the provider once per call.
 */
package com.valrarix.discoverplaces.aboutus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsView_MembersInjector implements MembersInjector<AboutUsView> {
  private final Provider<AboutUsMVP.Presenter> presenterProvider;

  public AboutUsView_MembersInjector(Provider<AboutUsMVP.Presenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutUsView> create(Provider<AboutUsMVP.Presenter> presenterProvider) {  
    return new AboutUsView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutUsView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that writes the field directly, without the null check done in injectMembers.
   */
  public static void injectPresenter(AboutUsView instance, Provider<AboutUsMVP.Presenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
