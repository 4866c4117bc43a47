/*
 * Declares a Dagger module whose only content is the subcomponent that injects HomeFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.HomePage.HomeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module attaches the subcomponent as a child of the including component, sharing
 * its bindings.
 */
@Module(subcomponents = HomeActivityModule_HomeFragment.HomeFragmentSubcomponent.class)
public abstract class HomeActivityModule_HomeFragment {

    private HomeActivityModule_HomeFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into HomeFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface HomeFragmentSubcomponent
            extends AndroidInjector<HomeFragment> {
        /**
         * Dagger generates this builder; create(fragment) seeds the fragment, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
        }
    }
}
