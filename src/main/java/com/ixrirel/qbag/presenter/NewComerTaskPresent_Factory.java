/*
 * Dagger Factory for NewComerTaskPresenter. On each get(), the RetrofitHelper and RealmHelper
 * providers are each called once, the results go to the injectable constructor, and the new
 * presenter passes through the members injector before it is returned. create is a static shortcut
 * that wraps the three collaborators in a new factory.
 */
package com.ixrirel.qbag.presenter;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewComerTaskPresent_Factory implements Factory<NewComerTaskPresenter> {
  private final MembersInjector<NewComerTaskPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  private final Provider<RealmHelper> realmHelperProvider;

  public NewComerTaskPresent_Factory(
      MembersInjector<NewComerTaskPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public NewComerTaskPresenter get() {
    // A new presenter is built on every call, so two get() calls always yield distinct instances.
    NewComerTaskPresenter instance =
        new NewComerTaskPresenter(retrofitHelperProvider.get(), realmHelperProvider.get());
    // Members are injected only after the constructor returns, so the constructor cannot depend on
    // them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NewComerTaskPresenter> create(
      MembersInjector<NewComerTaskPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new NewComerTaskPresent_Factory(membersInjector, retrofitHelperProvider, realmHelperProvider);
  }
}
