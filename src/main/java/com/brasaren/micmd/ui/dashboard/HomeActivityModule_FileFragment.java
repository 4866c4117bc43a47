/*
 * Declares a Dagger module whose only content is the subcomponent that injects FileFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.document.FileFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module in a component makes the subcomponent that component's child, so it shares
 * its bindings.
 */
@Module(subcomponents = HomeActivityModule_FileFragment.FileFragmentSubcomponent.class)
public abstract class HomeActivityModule_FileFragment {

    private HomeActivityModule_FileFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into FileFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface FileFragmentSubcomponent
            extends AndroidInjector<FileFragment> {
        /**
         * Dagger writes this builder; create(fragment) seeds the fragment, then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FileFragment> {
        }
    }
}
