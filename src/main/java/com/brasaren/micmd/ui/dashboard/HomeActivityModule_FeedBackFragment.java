/*
 * Declares a Dagger module holding only the subcomponent that injects FeedBackFragment, with no
 * bindings of its own.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.UserInfo.FeedBackFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * A component that includes this module becomes the parent of the subcomponent, which can then use
 * its bindings.
 */
@Module(subcomponents = HomeActivityModule_FeedBackFragment.FeedBackFragmentSubcomponent.class)
public abstract class HomeActivityModule_FeedBackFragment {

    private HomeActivityModule_FeedBackFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into FeedBackFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface FeedBackFragmentSubcomponent
            extends AndroidInjector<FeedBackFragment> {
        /**
         * Dagger generates this builder; create(fragment) seeds the fragment and builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FeedBackFragment> {
        }
    }
}
