/*
 * Holds the fragment-scoped subcomponent for StateSelectFragment named by stateSelectFragment() in
 * UserActivityModule; every injection of a StateSelectFragment builds one from its builder.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.di.scope.FragmentScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_StateSelectFragment.StateSelectFragmentSubcomponent.class)
public abstract class UserActivityModule_StateSelectFragment {

    private UserActivityModule_StateSelectFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into StateSelectFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface StateSelectFragmentSubcomponent
            extends AndroidInjector<StateSelectFragment> {
        /**
         * The fragment is handed in through seedInstance before build(), becoming a binding inside
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StateSelectFragment> {
        }
    }
}
