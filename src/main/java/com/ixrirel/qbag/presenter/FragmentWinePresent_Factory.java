/*
 * Dagger Factory for FragmentWinePresenter. Each get() calls the injectable constructor with a
 * RetrofitHelper and a RealmHelper taken from their providers, and then passes the new object to
 * the members injector before returning it. The static create method only wraps the three
 * collaborators in a new factory.
 */
package com.ixrirel.qbag.presenter;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentWinePresent_Factory implements Factory<FragmentWinePresenter> {
  private final MembersInjector<FragmentWinePresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  private final Provider<RealmHelper> realmHelperProvider;

  public FragmentWinePresent_Factory(
      MembersInjector<FragmentWinePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public FragmentWinePresenter get() {
    // Both providers are queried on every call, and a new presenter is built each time, so callers
    // never share an instance through this factory.
    FragmentWinePresenter instance =
        new FragmentWinePresenter(retrofitHelperProvider.get(), realmHelperProvider.get());
    // Member injection follows construction, so anything it sets is unavailable inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FragmentWinePresenter> create(
      MembersInjector<FragmentWinePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new FragmentWinePresent_Factory(membersInjector, retrofitHelperProvider, realmHelperProvider);
  }
}
