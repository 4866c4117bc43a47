/*
 * Declares a Dagger module whose only content is the subcomponent that injects
 * MajorSelectFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.user.MajorSelectFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The component that includes this module becomes the parent of the subcomponent, which shares its
 * bindings.
 */
@Module(subcomponents = HomeActivityModule_MajorSelectFragment.MajorSelectFragmentSubcomponent.class)
public abstract class HomeActivityModule_MajorSelectFragment {

    private HomeActivityModule_MajorSelectFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into MajorSelectFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface MajorSelectFragmentSubcomponent
            extends AndroidInjector<MajorSelectFragment> {
        /**
         * Dagger writes the builder; create(fragment) seeds the fragment and then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MajorSelectFragment> {
        }
    }
}
