/*
 * Hands SimpleUserPresenter objects to the Dagger graph. The constructor receives a RetrofitHelper
 * and a RealmHelper fetched from their providers at the moment get() runs. The new instance is
 * then passed through membersInjector.injectMembers, so field injection happens strictly after
 * construction and before the caller sees the object.
 */
package com.ixrirel.qbag.presenter.user;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new SimpleUserPresenter.
 */
public final class RegPresenter_Factory implements Factory<SimpleUserPresenter> {
  private final MembersInjector<SimpleUserPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public RegPresenter_Factory(MembersInjector<SimpleUserPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public SimpleUserPresenter get() {
    SimpleUserPresenter instance = new SimpleUserPresenter(
        retrofitHelperProvider.get(), realmHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method that wraps the injector and both providers; nothing is fetched from them
   * until get() is called.
   */
  public static Factory<SimpleUserPresenter> create(
      MembersInjector<SimpleUserPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new RegPresenter_Factory(membersInjector, retrofitHelperProvider, realmHelperProvider);
  }
}
