/*
 * Dagger Factory for PayRecordPresenter. Each get() pulls a RetrofitHelper and a RealmHelper from
 * the stored providers, passes them to the injectable constructor, and then hands the new
 * presenter to the members injector before returning it. The static create method just wraps the
 * three collaborators in a new factory.
 */
package com.ixrirel.qbag.presenter;

import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayRecordPresent_Factory implements Factory<PayRecordPresenter> {
  private final MembersInjector<PayRecordPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;
  private final Provider<RealmHelper> realmHelperProvider;

  public PayRecordPresent_Factory(
      MembersInjector<PayRecordPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    this.membersInjector = membersInjector;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public PayRecordPresenter get() {
    // Every call constructs a new presenter and asks each provider once, so callers never receive
    // a shared instance.
    PayRecordPresenter instance =
        new PayRecordPresenter(retrofitHelperProvider.get(), realmHelperProvider.get());
    // Member injection runs after construction, so the constructor cannot rely on injected
    // members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PayRecordPresenter> create(
      MembersInjector<PayRecordPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new PayRecordPresent_Factory(membersInjector, retrofitHelperProvider, realmHelperProvider);
  }
}
