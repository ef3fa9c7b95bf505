/*
 * Dagger Factory that produces QbagPresenter. get() takes one RetrofitHelper and one RealmHelper
 * from the providers, passes them to QbagPresenter's constructor, and then runs the members
 * injector on the new object before returning it. create is a static shortcut to the constructor.
 */
package com.ixrirel.qbag.presenter;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskPresent_Factory implements Factory<QbagPresenter> {
  private final MembersInjector<QbagPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  private final Provider<RealmHelper> realmHelperProvider;

  public TaskPresent_Factory(
      MembersInjector<QbagPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public QbagPresenter get() {
    // A new QbagPresenter is built on every call, and both providers are queried each time, so no
    // instance is reused.
    QbagPresenter instance =
        new QbagPresenter(retrofitHelperProvider.get(), realmHelperProvider.get());
    // Members are injected only after the constructor returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QbagPresenter> create(
      MembersInjector<QbagPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new TaskPresent_Factory(membersInjector, retrofitHelperProvider, realmHelperProvider);
  }
}
