/*
 * Dagger factory that calls ActivityModule.provideActivity on each get and throws a
 * NullPointerException if the result is null. create only wraps the module and does no lookup
 * until get is called.
 */
package com.ixrirel.qbag.di.module;

import android.app.Activity;

import dagger.internal.Factory;

public final class ActivityModule_ProvideActvityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActvityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    Activity provideActvity = module.provideActivity();
    if (provideActvity == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provideActvity;
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModule_ProvideActvityFactory(module);
  }
}
