/*
 * Dagger module for application-wide objects built from one App. The two helper methods create a
 * new helper on each call. @Singleton asks the owning component to keep a single result per
 * method.
 */
package com.ixrirel.qbag.di.module;

import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.di.ContextLife;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private App app;

    public AppModule(App app) {
        this.app = app;
    }

    @ContextLife("Application")
    @Singleton
    @Provides
    public App provideApplication() {
        return app;
    }

    @Singleton
    @Provides
    public RetrofitHelper provideRetrofitHelper() {
        return new RetrofitHelper(app);
    }

    @Singleton
    @Provides
    public RealmHelper provideRealmHelper() {
        return new RealmHelper(app);
    }
}
