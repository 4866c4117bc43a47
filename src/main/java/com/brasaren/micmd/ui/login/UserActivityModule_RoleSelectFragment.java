/*
 * Fragment-scoped subcomponent for RoleSelectFragment; injecting through it gives the fragment's
 * viewModelFactory and appExecutors fields their values. The including graph creates it via the
 * nested builder.
 */
package com.brasaren.micmd.ui.login;

import com.brasaren.micmd.di.scope.FragmentScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_RoleSelectFragment.RoleSelectFragmentSubcomponent.class)
public abstract class UserActivityModule_RoleSelectFragment {
    private UserActivityModule_RoleSelectFragment() {}

    @FragmentScope
    @Subcomponent
    public abstract interface RoleSelectFragmentSubcomponent extends AndroidInjector<RoleSelectFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RoleSelectFragment> {}

    }
}
