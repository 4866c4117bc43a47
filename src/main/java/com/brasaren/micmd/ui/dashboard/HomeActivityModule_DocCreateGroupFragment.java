/*
 * Adds a child subcomponent for DocCreateGroupFragment to whatever component includes this module.
 * The module holds no bindings and is never instantiated.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.conversation.creategroup.DocCreateGroupFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_DocCreateGroupFragment.DocCreateGroupFragmentSubcomponent.class)
public abstract class HomeActivityModule_DocCreateGroupFragment {

    private HomeActivityModule_DocCreateGroupFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into DocCreateGroupFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface DocCreateGroupFragmentSubcomponent
            extends AndroidInjector<DocCreateGroupFragment> {
        /**
         * create(fragment) seeds the fragment into the subcomponent before build(), so it can be
         * injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DocCreateGroupFragment> {
        }
    }
}
