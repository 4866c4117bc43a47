/*
 * Declares a fragment-scoped subcomponent for injecting WebFragment from the common UI package, so
 * the graph including this module can inject it, built through the nested builder.
 */
package com.brasaren.micmd.ui.login;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.common.Fragment.WebFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_WebFragment.WebFragmentSubcomponent.class)
public abstract class UserActivityModule_WebFragment {
    private UserActivityModule_WebFragment() {}

    @FragmentScope
    @Subcomponent
    public abstract interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebFragment> {}

    }
}
