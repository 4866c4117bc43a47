package com.brasaren.micmd.ui.conversation;

import com.brasaren.micmd.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes the fragment-scoped injector of PropertirsBSFragment, the one fragment that
 * EditImageActivity injects (EditImageModule_PropertirsBSFragment).
 */
@Module
public abstract class EditImageModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract PropertirsBSFragment propertirsBSFragment();
}
