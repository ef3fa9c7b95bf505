/*
 * Dagger factory that calls FragmentModule.provideActivity on each get. A null Activity, such as
 * from a fragment that is not attached, throws a NullPointerException. DaggerFragmentComponent
 * wraps this factory in a ScopedProvider.
 */
package com.ixrirel.qbag.di.module;

import android.app.Activity;

import dagger.internal.Factory;

public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    Activity provideActivity = module.provideActivity();
    if (provideActivity == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provideActivity;
  }

  public static Factory<Activity> create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }
}
