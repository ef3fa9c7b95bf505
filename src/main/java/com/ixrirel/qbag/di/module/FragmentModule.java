/*
 * Dagger module that supplies the Activity of the fragment it wraps. The lookup happens at provide
 * time, so a fragment that is not yet attached yields null.
 */
package com.ixrirel.qbag.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.ixrirel.qbag.di.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
