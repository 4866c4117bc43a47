/*
 * Registers a subcomponent that injects ForgotPasswordFragment, filling its injected
 * viewModelFactory field. Objects scoped with FragmentScope live as long as one such subcomponent;
 * the private constructor keeps the module from being created, since only its annotations are
 * read.
 */
package com.brasaren.micmd.ui.login;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.login.forgetpassword.ForgotPasswordFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class)
public abstract class UserActivityModule_ForgotPasswordFragment {
    private UserActivityModule_ForgotPasswordFragment() {}

    @FragmentScope
    @Subcomponent
    public abstract interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ForgotPasswordFragment> {}

    }
}
