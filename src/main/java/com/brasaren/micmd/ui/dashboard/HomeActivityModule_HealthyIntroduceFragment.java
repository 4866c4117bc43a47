/*
 * Declares a Dagger module whose only content is the subcomponent that injects
 * HealthyIntroduceFragment, with no bindings of its own.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyIntroduceFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Any component that includes this module becomes the subcomponent's parent, so the subcomponent
 * inherits that component's bindings.
 */
@Module(subcomponents = HomeActivityModule_HealthyIntroduceFragment.HealthyIntroduceFragmentSubcomponent.class)
public abstract class HomeActivityModule_HealthyIntroduceFragment {

    private HomeActivityModule_HealthyIntroduceFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into HealthyIntroduceFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface HealthyIntroduceFragmentSubcomponent
            extends AndroidInjector<HealthyIntroduceFragment> {
        /**
         * Dagger generates this builder; create(fragment) seeds the fragment and then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HealthyIntroduceFragment> {
        }
    }
}
