/*
 * Declares a Dagger module with no bindings, only the subcomponent that injects
 * LanguageSelectFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.user.LanguageSelectFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module makes the subcomponent a child of that component, so the subcomponent can
 * use the component's bindings.
 */
@Module(subcomponents = HomeActivityModule_LanguageSelectFragment.LanguageSelectFragmentSubcomponent.class)
public abstract class HomeActivityModule_LanguageSelectFragment {

    /**
     * Private, and the class is abstract: no instance is ever made.
     */
    private HomeActivityModule_LanguageSelectFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into LanguageSelectFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface LanguageSelectFragmentSubcomponent
            extends AndroidInjector<LanguageSelectFragment> {
        /**
         * Dagger generates this builder; create(fragment) seeds the fragment, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LanguageSelectFragment> {
        }
    }
}
