/*
 * Singleton app-wide graph built from AppModule; its three provision methods are the only bindings
 * that dependent components like ActivityComponent can see.
 */
package com.ixrirel.qbag.di.component;

import com.ixrirel.qbag.app.App;
import com.ixrirel.qbag.di.ContextLife;
import com.ixrirel.qbag.di.module.AppModule;
import com.ixrirel.qbag.model.db.RealmHelper;
import com.ixrirel.qbag.model.http.RetrofitHelper;

import dagger.Component;

import javax.inject.Singleton;

/**
 * description: -- App中的Component
 */

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

  @ContextLife("Application")
  App getContext();  // 提供App的Context

  RetrofitHelper getRetrofitHelper();  //提供http的帮助类

  RealmHelper getRealmHelper();    //提供数据库帮助类

}
