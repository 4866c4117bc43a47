/*
 * Adds a child subcomponent for DocManagerEhrFragment to whatever component includes this module.
 * The module holds no bindings and is never instantiated.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.document.DocManagerEhrFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_DocManagerEhrFragment.DocManagerEhrFragmentSubcomponent.class)
public abstract class HomeActivityModule_DocManagerEhrFragment {

    private HomeActivityModule_DocManagerEhrFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into DocManagerEhrFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface DocManagerEhrFragmentSubcomponent
            extends AndroidInjector<DocManagerEhrFragment> {
        /**
         * create(fragment) seeds the fragment into the subcomponent before build(), so it can be
         * injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DocManagerEhrFragment> {
        }
    }
}
