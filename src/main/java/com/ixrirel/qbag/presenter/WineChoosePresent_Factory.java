/*
 * Dagger Factory that produces SecondaryPresenter. Each get() obtains a RetrofitHelper and a
 * RealmHelper from their providers, calls SecondaryPresenter's constructor with them, and passes
 * the result through the members injector before returning it. create is a static shortcut that
 * wraps the three collaborators in a new factory.
 */
package com.ixrirel.qbag.presenter;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineChoosePresent_Factory implements Factory<SecondaryPresenter> {
  private final MembersInjector<SecondaryPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  private final Provider<RealmHelper> realmHelperProvider;

  public WineChoosePresent_Factory(
      MembersInjector<SecondaryPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public SecondaryPresenter get() {
    // Each call builds a new SecondaryPresenter and queries both providers again, so no instance
    // is shared between calls.
    SecondaryPresenter instance =
        new SecondaryPresenter(retrofitHelperProvider.get(), realmHelperProvider.get());
    // Member injection happens after the constructor, so injected members are not available during
    // construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SecondaryPresenter> create(
      MembersInjector<SecondaryPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new WineChoosePresent_Factory(membersInjector, retrofitHelperProvider, realmHelperProvider);
  }
}
