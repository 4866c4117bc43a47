/*
 * Declares the FragmentScope subcomponent that injects CallFragment. The module lists it under
 * subcomponents, so any component that installs this module can build one through its Builder.
 */
package com.brasaren.micmd.video;

import com.brasaren.micmd.di.scope.FragmentScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = CallActivityModule_CallFragment.CallFragmentSubcomponent.class)
public abstract class CallActivityModule_CallFragment {

    private CallActivityModule_CallFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into CallFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface CallFragmentSubcomponent
            extends AndroidInjector<CallFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CallFragment> {
        }
    }
}
