/*
 * Registers a fragment-scoped Dagger subcomponent that injects AddChartDataFragment through
 * AndroidInjector. The module class is never instantiated because its only constructor is private.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.healthycenter.AddChartDataFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_AddChartDataFragment.AddChartDataFragmentSubcomponent.class)
public abstract class HomeActivityModule_AddChartDataFragment {

    private HomeActivityModule_AddChartDataFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface AddChartDataFragmentSubcomponent
            extends AndroidInjector<AddChartDataFragment> {
        /**
         * Dagger implements this builder, and AndroidInjector.Builder seeds it with the fragment
         * instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddChartDataFragment> {
        }
    }
}
