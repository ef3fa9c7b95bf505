/*
 * Dagger module that returns the Activity given to its constructor, under ActivityScope. It holds
 * no other state and never checks for null.
 */
package com.ixrirel.qbag.di.module;

import android.app.Activity;

import com.ixrirel.qbag.di.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    public Activity provideActivity() {
        return activity;
    }

}
