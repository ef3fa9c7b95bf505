/*
 * Dagger Factory for FragmentHomePresenter. get() takes one RetrofitHelper and one RealmHelper
 * from the stored providers, passes them to the injectable constructor, and then runs the members
 * injector on the new object before returning it. create is a static shortcut that wraps the three
 * collaborators in a new factory.
 */
package com.ixrirel.qbag.presenter;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentHomePresenter_Factory implements Factory<FragmentHomePresenter> {
  private final MembersInjector<FragmentHomePresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  private final Provider<RealmHelper> realmHelperProvider;

  public FragmentHomePresenter_Factory(
      MembersInjector<FragmentHomePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public FragmentHomePresenter get() {
    // Every call builds a new presenter and asks both providers again, so two get() calls never
    // return the same instance.
    FragmentHomePresenter instance =
        new FragmentHomePresenter(retrofitHelperProvider.get(), realmHelperProvider.get());
    // Field and method injection happens only after the constructor returns, so the constructor
    // cannot rely on anything injected here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FragmentHomePresenter> create(
      MembersInjector<FragmentHomePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new FragmentHomePresenter_Factory(membersInjector, retrofitHelperProvider, realmHelperProvider);
  }
}
