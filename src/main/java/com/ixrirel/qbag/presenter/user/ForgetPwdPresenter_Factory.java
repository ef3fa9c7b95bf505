/*
 * Dagger factory that yields ForgetPwdPresenter instances. get() takes a RetrofitHelper and a
 * RealmHelper from their providers, constructs the presenter with them, then passes it to
 * membersInjector before returning it. That order means members injection always works on a fully
 * constructed object, and each call to get() makes a new presenter.
 */
package com.ixrirel.qbag.presenter.user;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  private final MembersInjector<ForgetPwdPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public ForgetPwdPresenter_Factory(MembersInjector<ForgetPwdPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    ForgetPwdPresenter instance = new ForgetPwdPresenter(
        retrofitHelperProvider.get(), realmHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps the given injector and providers in a new factory without calling any
   * of them.
   */
  public static Factory<ForgetPwdPresenter> create(
      MembersInjector<ForgetPwdPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new ForgetPwdPresenter_Factory(
        membersInjector, retrofitHelperProvider, realmHelperProvider);
  }
}
