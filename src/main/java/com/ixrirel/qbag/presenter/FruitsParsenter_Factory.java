/*
 * Dagger Factory that produces FruitsPresenter. Each get() takes a RetrofitHelper from
 * mRetrofitHelperProvider and a RealmHelper from realmHelperProvider, builds the presenter with
 * its injectable constructor, and runs the members injector on it before returning it. create is a
 * static shortcut to the constructor.
 */
package com.ixrirel.qbag.presenter;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FruitsParsenter_Factory implements Factory<FruitsPresenter> {
  private final MembersInjector<FruitsPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;
  private final Provider<RealmHelper> realmHelperProvider;

  public FruitsParsenter_Factory(
      MembersInjector<FruitsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public FruitsPresenter get() {
    // A new presenter is built on every call, and each provider is asked once per call, so
    // repeated get() calls do not share a presenter.
    FruitsPresenter instance =
        new FruitsPresenter(mRetrofitHelperProvider.get(), realmHelperProvider.get());
    // Injection of members runs only after the constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FruitsPresenter> create(
      MembersInjector<FruitsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new FruitsParsenter_Factory(membersInjector, mRetrofitHelperProvider, realmHelperProvider);
  }
}
