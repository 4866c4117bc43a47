/*
 * Declares a Dagger module with no bindings of its own, only the subcomponent that injects
 * SignatureFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.diagnosis.SignatureFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here attaches it as a child of any component that includes this module.
 */
@Module(subcomponents = HomeActivityModule_SignatureFragment.SignatureFragmentSubcomponent.class)
public abstract class HomeActivityModule_SignatureFragment {

    private HomeActivityModule_SignatureFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into SignatureFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface SignatureFragmentSubcomponent
            extends AndroidInjector<SignatureFragment> {
        /**
         * Dagger generates this builder; create(fragment) seeds the fragment, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignatureFragment> {
        }
    }
}
