/*
 * Registers a fragment-scoped subcomponent for MajorSelectFragment, matching majorSelectFragment()
 * in UserActivityModule; each builder run yields an injector for one fragment.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.di.scope.FragmentScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Naming the subcomponent here is what places it under the component that includes this module.
 */
@Module(subcomponents = UserActivityModule_MajorSelectFragment.MajorSelectFragmentSubcomponent.class)
public abstract class UserActivityModule_MajorSelectFragment {

    private UserActivityModule_MajorSelectFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into MajorSelectFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface MajorSelectFragmentSubcomponent
            extends AndroidInjector<MajorSelectFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MajorSelectFragment> {
        }
    }
}
