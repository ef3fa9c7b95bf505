/*
 * Dagger factory that produces HuanCardPresenter objects. get() draws a RetrofitHelper and a
 * RealmHelper from their providers and passes them to the constructor. It then runs
 * membersInjector.injectMembers on the new instance before returning it, so callers always receive
 * a presenter that has gone through both injection steps, and every call yields a separate one.
 */
package com.ixrirel.qbag.presenter.user;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HuanCardPresenter_Factory implements Factory<HuanCardPresenter> {
  private final MembersInjector<HuanCardPresenter> membersInjector;

  /**
   * Named with an m prefix, unlike the other factories, but it fills the same first constructor
   * slot: the RetrofitHelper.
   */
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public HuanCardPresenter_Factory(MembersInjector<HuanCardPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public HuanCardPresenter get() {
    HuanCardPresenter instance = new HuanCardPresenter(
        mRetrofitHelperProvider.get(), realmHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static constructor for the factory; it stores the arguments and calls none of the providers.
   */
  public static Factory<HuanCardPresenter> create(
      MembersInjector<HuanCardPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new HuanCardPresenter_Factory(
        membersInjector, mRetrofitHelperProvider, realmHelperProvider);
  }
}
