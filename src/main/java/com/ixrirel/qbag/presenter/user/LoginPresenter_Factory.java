/*
 * Dagger factory whose product is a UserPresenter. get() builds it from one RetrofitHelper and one
 * RealmHelper taken from the providers, then runs members injection on it and returns it. A caller
 * therefore gets a separate, fully injected presenter per call.
 */
package com.ixrirel.qbag.presenter.user;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<UserPresenter> {
  private final MembersInjector<UserPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public LoginPresenter_Factory(MembersInjector<UserPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public UserPresenter get() {
    UserPresenter instance = new UserPresenter(
        retrofitHelperProvider.get(), realmHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static constructor for the factory; it keeps the arguments and calls none of the providers
   * until get() runs.
   */
  public static Factory<UserPresenter> create(
      MembersInjector<UserPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new LoginPresenter_Factory(membersInjector, retrofitHelperProvider, realmHelperProvider);
  }
}
