package com.brasaren.micmd.video;

import com.brasaren.micmd.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes the fragment-scoped injector of CallFragment, the call controls that CallActivity
 * hosts (CallActivityModule_CallFragment).
 */
@Module
public abstract class CallActivityModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract CallFragment callFragment();
}
