/*
 * Dagger factory that returns the App held by AppModule. It calls provideApplication on each get
 * and throws a NullPointerException if that App is null. It keeps no copy itself, so any caching
 * is up to the component.
 */
package com.ixrirel.qbag.di.module;

import com.ixrirel.qbag.app.App;

import dagger.internal.Factory;

public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    App provideApplicationContext = module.provideApplication();
    if (provideApplicationContext == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provideApplicationContext;
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
