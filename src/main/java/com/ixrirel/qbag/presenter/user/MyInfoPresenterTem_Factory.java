/*
 * Supplies BasicUserPresenter objects to the Dagger graph. The presenter is constructed with a
 * RetrofitHelper and a RealmHelper drawn from their providers. Only after that is it passed to
 * membersInjector.injectMembers, so any field injection lands on a finished object rather than
 * during construction.
 */
package com.ixrirel.qbag.presenter.user;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new BasicUserPresenter.
 */
public final class MyInfoPresenterTem_Factory implements Factory<BasicUserPresenter> {
  private final MembersInjector<BasicUserPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public MyInfoPresenterTem_Factory(MembersInjector<BasicUserPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public BasicUserPresenter get() {
    BasicUserPresenter instance = new BasicUserPresenter(
        retrofitHelperProvider.get(), realmHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method; it only wraps the injector and the two providers, none of which is
   * called until get().
   */
  public static Factory<BasicUserPresenter> create(
      MembersInjector<BasicUserPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new MyInfoPresenterTem_Factory(
        membersInjector, retrofitHelperProvider, realmHelperProvider);
  }
}
