/*
 * Builds the component for the whole application. The builder takes an AppModule, and initialize
 * wraps the module's factories for the app context, the Retrofit helper and the Realm helper in
 * ScopedProvider, so each is created once on first use and then shared. ActivityComponentImpl
 * reads the helpers through getRetrofitHelper and getRealmHelper.
 */
package com.ixrirel.qbag.di.component;

import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.di.module.AppModule;
import com.ixrirel.qbag.di.module.AppModule_ProvideApplicationContextFactory;
import com.ixrirel.qbag.di.module.AppModule_ProvideRealmHelperFactory;
import com.ixrirel.qbag.di.module.AppModule_ProvideRetrofitHelperFactory;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
  private Provider<App> applicationContextProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<RealmHelper> realmHelperProvider;

  private AppComponentImpl(AppComponentBuilder builder) {
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * All three providers are scoped, so repeated getter calls, including those made from each
   * activity component, return the same instance for the life of this component.
   */
  private void initialize(final AppComponentBuilder builder) {

    this.applicationContextProvider = ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    this.retrofitHelperProvider = ScopedProvider.create(AppModule_ProvideRetrofitHelperFactory.create(builder.appModule));

    this.realmHelperProvider = ScopedProvider.create(AppModule_ProvideRealmHelperFactory.create(builder.appModule));
  }

  @Override
  public RetrofitHelper getRetrofitHelper() {
    return retrofitHelperProvider.get();
  }

  @Override
  public RealmHelper getRealmHelper() {
    return realmHelperProvider.get();
  }

  @Override
  public App getContext() {
    return applicationContextProvider.get();
  }

  public static final class AppComponentBuilder {
    private AppModule appModule;

    private AppComponentBuilder() {}

    /**
     * Throws IllegalStateException if appModule was never set; the setter below already rejects
     * null.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      return new AppComponentImpl(this);
    }

    public AppComponentBuilder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  }
}
