/*
 * Dagger factory that builds a BlanceAmountPresenter by constructor injection and then runs
 * members injection on it. get() takes a fresh value from each of its two providers and passes
 * them to the constructor. Only after that does it hand the finished instance to membersInjector,
 * so injected fields are set once the constructor has run.
 */
package com.ixrirel.qbag.presenter.user;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BlanceAmountPresenter_Factory implements Factory<BlanceAmountPresenter> {
  private final MembersInjector<BlanceAmountPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public BlanceAmountPresenter_Factory(MembersInjector<BlanceAmountPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public BlanceAmountPresenter get() {
    BlanceAmountPresenter instance = new BlanceAmountPresenter(
        retrofitHelperProvider.get(), realmHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the three arguments in a new factory; no presenter is
   * created and no provider is called until get().
   */
  public static Factory<BlanceAmountPresenter> create(
      MembersInjector<BlanceAmountPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new BlanceAmountPresenter_Factory(
        membersInjector, retrofitHelperProvider, realmHelperProvider);
  }
}
