/*
 * Dagger factory that produces BindInvitePresenter instances. get() obtains a RetrofitHelper and a
 * RealmHelper from their providers and constructs the presenter with them. It then lets
 * membersInjector fill in injected members on the new object and returns it. Each call therefore
 * builds and injects a fresh presenter.
 */
package com.ixrirel.qbag.presenter.user;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyInvitedPresenter_Factory implements Factory<BindInvitePresenter> {
  private final MembersInjector<BindInvitePresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public MyInvitedPresenter_Factory(MembersInjector<BindInvitePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public BindInvitePresenter get() {
    BindInvitePresenter instance = new BindInvitePresenter(
        retrofitHelperProvider.get(), realmHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator; it only stores the injector and the two providers for later use by get().
   */
  public static Factory<BindInvitePresenter> create(
      MembersInjector<BindInvitePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new MyInvitedPresenter_Factory(
        membersInjector, retrofitHelperProvider, realmHelperProvider);
  }
}
