/*
 * Dagger factory whose get calls provideRetrofitHelper, which builds a new RetrofitHelper from the
 * App each time. Used without scoping, it therefore yields a fresh helper on every call, and a
 * null result throws a NullPointerException.
 */
package com.ixrirel.qbag.di.module;

import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.internal.Factory;

public final class AppModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  private final AppModule module;

  public AppModule_ProvideRetrofitHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RetrofitHelper get() {
    RetrofitHelper provideRetrofitHelper = module.provideRetrofitHelper();
    if (provideRetrofitHelper == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provideRetrofitHelper;
  }

  public static Factory<RetrofitHelper> create(AppModule module) {
    return new AppModule_ProvideRetrofitHelperFactory(module);
  }
}
