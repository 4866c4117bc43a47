/*
 * Declares a Dagger module whose only content is the subcomponent that injects
 * StateSelectFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.user.StateSelectFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module makes the subcomponent a child of the including component, which shares
 * its bindings with it.
 */
@Module(subcomponents = HomeActivityModule_StateSelectFragment.StateSelectFragmentSubcomponent.class)
public abstract class HomeActivityModule_StateSelectFragment {

    private HomeActivityModule_StateSelectFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into StateSelectFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface StateSelectFragmentSubcomponent
            extends AndroidInjector<StateSelectFragment> {
        /**
         * Dagger writes this builder; create(fragment) seeds the fragment and then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StateSelectFragment> {
        }
    }
}
