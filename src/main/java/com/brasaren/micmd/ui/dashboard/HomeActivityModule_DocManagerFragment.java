/*
 * Declares a Dagger module whose only content is a subcomponent that injects DocManagerFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.document.DocManagerFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module in a component makes the subcomponent its child, so the subcomponent can
 * use that component's bindings.
 */
@Module(subcomponents = HomeActivityModule_DocManagerFragment.DocManagerFragmentSubcomponent.class)
public abstract class HomeActivityModule_DocManagerFragment {

    private HomeActivityModule_DocManagerFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into DocManagerFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface DocManagerFragmentSubcomponent
            extends AndroidInjector<DocManagerFragment> {
        /**
         * Dagger generates this builder; create(fragment) seeds the fragment, then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DocManagerFragment> {
        }
    }
}
