/*
 * Dagger factory whose get() returns an InvitePresenter. It pulls a RetrofitHelper and a
 * RealmHelper from the providers, builds the presenter through its constructor, then runs members
 * injection on that instance before handing it back. No instance is cached, so each get() produces
 * a new presenter.
 */
package com.ixrirel.qbag.presenter.user;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyInfoPresenter_Factory implements Factory<InvitePresenter> {
  private final MembersInjector<InvitePresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public MyInfoPresenter_Factory(MembersInjector<InvitePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public InvitePresenter get() {
    InvitePresenter instance = new InvitePresenter(
        retrofitHelperProvider.get(), realmHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator that wraps the injector and providers in a new factory and calls none of them.
   */
  public static Factory<InvitePresenter> create(
      MembersInjector<InvitePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new MyInfoPresenter_Factory(membersInjector, retrofitHelperProvider, realmHelperProvider);
  }
}
