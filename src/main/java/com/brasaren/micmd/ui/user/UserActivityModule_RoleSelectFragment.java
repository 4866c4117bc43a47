/*
 * Declares the subcomponent behind roleSelectFragment() of UserActivityModule; it carries
 * @FragmentScope, so scoped bindings it reaches are kept once per injected RoleSelectFragment.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.di.scope.FragmentScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it a child of whatever component includes this module.
 */
@Module(subcomponents = UserActivityModule_RoleSelectFragment.RoleSelectFragmentSubcomponent.class)
public abstract class UserActivityModule_RoleSelectFragment {

    private UserActivityModule_RoleSelectFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into RoleSelectFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface RoleSelectFragmentSubcomponent
            extends AndroidInjector<RoleSelectFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RoleSelectFragment> {
        }
    }
}
