/*
 * Dagger factory whose get calls provideRealmHelper, which builds a new RealmHelper each time.
 * Used without scoping, it therefore yields a fresh helper on every call, and a null result throws
 * a NullPointerException.
 */
package com.ixrirel.qbag.di.module;

import com.ixrirel.qbag.model.db.RealmHelper;

import dagger.internal.Factory;

public final class AppModule_ProvideRealmHelperFactory implements Factory<RealmHelper> {
  private final AppModule module;

  public AppModule_ProvideRealmHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RealmHelper get() {
    RealmHelper provideRealmHelper = module.provideRealmHelper();
    if (provideRealmHelper == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provideRealmHelper;
  }

  public static Factory<RealmHelper> create(AppModule module) {
    return new AppModule_ProvideRealmHelperFactory(module);
  }
}
