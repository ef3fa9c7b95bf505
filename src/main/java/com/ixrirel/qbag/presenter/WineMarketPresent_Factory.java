/*
 * Dagger Factory that produces TertiaryPresenter. get() fetches a RetrofitHelper and a RealmHelper
 * from the stored providers, constructs the presenter with them, and then runs the members
 * injector on it before returning it. The static create method only builds a new factory from the
 * three collaborators.
 */
package com.ixrirel.qbag.presenter;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineMarketPresent_Factory implements Factory<TertiaryPresenter> {
  private final MembersInjector<TertiaryPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  private final Provider<RealmHelper> realmHelperProvider;

  public WineMarketPresent_Factory(
      MembersInjector<TertiaryPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public TertiaryPresenter get() {
    // A new TertiaryPresenter is created on every call, with both providers asked once each, so
    // callers never share an instance.
    TertiaryPresenter instance =
        new TertiaryPresenter(retrofitHelperProvider.get(), realmHelperProvider.get());
    // Members are injected only after construction, so the constructor cannot rely on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TertiaryPresenter> create(
      MembersInjector<TertiaryPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new WineMarketPresent_Factory(membersInjector, retrofitHelperProvider, realmHelperProvider);
  }
}
