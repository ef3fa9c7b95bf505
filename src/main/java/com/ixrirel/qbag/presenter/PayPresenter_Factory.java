/*
 * Dagger Factory for PayPresenter. get() takes a RetrofitHelper and a RealmHelper from their
 * providers, constructs the presenter with them, and runs the members injector on it before
 * returning it. create builds a new factory from the same three collaborators.
 */
package com.ixrirel.qbag.presenter;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  private final Provider<RealmHelper> realmHelperProvider;

  public PayPresenter_Factory(
      MembersInjector<PayPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public PayPresenter get() {
    // Both providers are asked on every call, and a new presenter is created each time, so
    // instances are never shared.
    PayPresenter instance =
        new PayPresenter(retrofitHelperProvider.get(), realmHelperProvider.get());
    // Field and method injection happens only once the constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PayPresenter> create(
      MembersInjector<PayPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new PayPresenter_Factory(membersInjector, retrofitHelperProvider, realmHelperProvider);
  }
}
