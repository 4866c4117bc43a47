/*
 * Registers a fragment-scoped Dagger subcomponent that injects CreateGroupFragment via
 * AndroidInjector. The private constructor blocks instances of this annotation-only class.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.conversation.creategroup.CreateGroupFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_CreateGroupFragment.CreateGroupFragmentSubcomponent.class)
public abstract class HomeActivityModule_CreateGroupFragment {

    private HomeActivityModule_CreateGroupFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface CreateGroupFragmentSubcomponent
            extends AndroidInjector<CreateGroupFragment> {
        /**
         * Dagger implements this builder and seeds it with the CreateGroupFragment being injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreateGroupFragment> {
        }
    }
}
