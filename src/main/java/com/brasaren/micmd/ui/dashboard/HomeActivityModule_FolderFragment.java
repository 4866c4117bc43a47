/*
 * Declares a Dagger module whose only content is the subcomponent that injects FolderFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.document.FolderFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The component that installs this module becomes the parent of the subcomponent and lends it its
 * bindings.
 */
@Module(subcomponents = HomeActivityModule_FolderFragment.FolderFragmentSubcomponent.class)
public abstract class HomeActivityModule_FolderFragment {

    private HomeActivityModule_FolderFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into FolderFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface FolderFragmentSubcomponent
            extends AndroidInjector<FolderFragment> {
        /**
         * Dagger generates the builder; create(fragment) seeds the fragment and then calls
         * build().
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FolderFragment> {
        }
    }
}
