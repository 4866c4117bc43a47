/*
 * Holds the fragment-scoped subcomponent that injects ResetPassFragment, the one that
 * resetPassFragment() in UserActivityModule refers to.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.di.scope.FragmentScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_ResetPassFragment.ResetPassFragmentSubcomponent.class)
public abstract class UserActivityModule_ResetPassFragment {

    private UserActivityModule_ResetPassFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into ResetPassFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface ResetPassFragmentSubcomponent
            extends AndroidInjector<ResetPassFragment> {
        /**
         * Seeded with the fragment through seedInstance before build(), so the subcomponent can
         * bind that instance itself.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ResetPassFragment> {
        }
    }
}
