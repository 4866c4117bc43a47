/*
 * Declares the subcomponent that injects ForgotPasswordFragment, reached through
 * forgotPasswordFragment() in UserActivityModule; including this module makes the subcomponent a
 * child of the including component, so it sees that component's bindings.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.di.scope.FragmentScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class)
public abstract class UserActivityModule_ForgotPasswordFragment {

    /**
     * Private, so the holder is never instantiated.
     */
    private UserActivityModule_ForgotPasswordFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into ForgotPasswordFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface ForgotPasswordFragmentSubcomponent
            extends AndroidInjector<ForgotPasswordFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ForgotPasswordFragment> {
        }
    }
}
