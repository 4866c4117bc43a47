/*
 * Declares a Dagger module whose only content is the subcomponent that injects IncomeFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.income.IncomeFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The installing component becomes the subcomponent's parent, so its bindings are visible during
 * injection.
 */
@Module(subcomponents = HomeActivityModule_IncomeFragment.IncomeFragmentSubcomponent.class)
public abstract class HomeActivityModule_IncomeFragment {

    private HomeActivityModule_IncomeFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into IncomeFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface IncomeFragmentSubcomponent
            extends AndroidInjector<IncomeFragment> {
        /**
         * Dagger writes this builder; create(fragment) seeds the fragment, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<IncomeFragment> {
        }
    }
}
