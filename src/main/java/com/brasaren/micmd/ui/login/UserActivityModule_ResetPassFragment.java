/*
 * Injection entry for ResetPassFragment: a fragment-scoped subcomponent that fills the fragment's
 * injected viewModelFactory field. Each subcomponent is seeded with one fragment, so objects in
 * FragmentScope belong to that fragment's injector alone.
 */
package com.brasaren.micmd.ui.login;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.login.forgetpassword.ResetPassFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_ResetPassFragment.ResetPassFragmentSubcomponent.class)
public abstract class UserActivityModule_ResetPassFragment {
    private UserActivityModule_ResetPassFragment() {}

    @FragmentScope
    @Subcomponent
    public abstract interface ResetPassFragmentSubcomponent extends AndroidInjector<ResetPassFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ResetPassFragment> {}

    }
}
