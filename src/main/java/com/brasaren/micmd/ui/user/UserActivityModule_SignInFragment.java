/*
 * Registers the subcomponent that injects SignInFragment, matching signInFragment() in
 * UserActivityModule; its builder is what injection looks up for that fragment class.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.di.scope.FragmentScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_SignInFragment.SignInFragmentSubcomponent.class)
public abstract class UserActivityModule_SignInFragment {

    /**
     * Private: the class is a holder for the module annotation only.
     */
    private UserActivityModule_SignInFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into SignInFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface SignInFragmentSubcomponent
            extends AndroidInjector<SignInFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignInFragment> {
        }
    }
}
