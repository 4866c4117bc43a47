/*
 * Declares a Dagger module with no bindings of its own, only the subcomponent that injects
 * GroupInfoFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.conversation.creategroup.GroupInfoFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it a child of any component that includes this module.
 */
@Module(subcomponents = HomeActivityModule_GroupInfoFragment.GroupInfoFragmentSubcomponent.class)
public abstract class HomeActivityModule_GroupInfoFragment {

    /**
     * Never instantiated; Dagger reads only the annotations.
     */
    private HomeActivityModule_GroupInfoFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into GroupInfoFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface GroupInfoFragmentSubcomponent
            extends AndroidInjector<GroupInfoFragment> {
        /**
         * Dagger generates this builder; create(fragment) seeds the fragment, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GroupInfoFragment> {
        }
    }
}
