/*
 * Builds the app-wide graph from an ApplicationModule and exposes it through context() and
 * inject(App). The builder refuses to build without a module. initialize() wraps the module's
 * factory once, so all later context() calls go through that one wrapper.
 */
package com.valrarix.discoverplaces.app_root;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Context provider is scoped, so context() returns the same application every time.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> contextProvider;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck remembers the first value get() returns and locks, so the module is asked only
    // once even when threads race.
    this.contextProvider =
        DoubleCheck.provider(ApplicationModule_ContextFactory.create(builder.applicationModule));
  }

  @Override
  public void inject(App app) {
    // App has no injected members, so this injector does nothing.
    MembersInjectors.<App>noOp().injectMembers(app);
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // A missing module fails here rather than later, when context() would be called.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
