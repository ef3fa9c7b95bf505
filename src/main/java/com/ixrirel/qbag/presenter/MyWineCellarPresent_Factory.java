/*
 * Dagger Factory for MyWineCellarPresenter. get() gets a RetrofitHelper and a RealmHelper from the
 * stored providers, passes them to the presenter's injectable constructor, and then runs the
 * members injector on the result before returning it. The static create method simply builds a new
 * factory from the same three collaborators.
 */
package com.ixrirel.qbag.presenter;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWineCellarPresent_Factory implements Factory<MyWineCellarPresenter> {
  private final MembersInjector<MyWineCellarPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  private final Provider<RealmHelper> realmHelperProvider;

  public MyWineCellarPresent_Factory(
      MembersInjector<MyWineCellarPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public MyWineCellarPresenter get() {
    // Each call creates a fresh presenter and asks both providers again, so no instance is reused
    // by this factory.
    MyWineCellarPresenter instance =
        new MyWineCellarPresenter(retrofitHelperProvider.get(), realmHelperProvider.get());
    // Member injection happens after construction, so injected members are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyWineCellarPresenter> create(
      MembersInjector<MyWineCellarPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new MyWineCellarPresent_Factory(membersInjector, retrofitHelperProvider, realmHelperProvider);
  }
}
