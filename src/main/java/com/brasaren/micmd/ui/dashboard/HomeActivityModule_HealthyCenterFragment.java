/*
 * Declares a Dagger module whose only content is the subcomponent that injects
 * HealthyCenterFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyCenterFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module makes the subcomponent a child of the including component, so it can draw
 * on that component's bindings.
 */
@Module(subcomponents = HomeActivityModule_HealthyCenterFragment.HealthyCenterFragmentSubcomponent.class)
public abstract class HomeActivityModule_HealthyCenterFragment {

    private HomeActivityModule_HealthyCenterFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into HealthyCenterFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface HealthyCenterFragmentSubcomponent
            extends AndroidInjector<HealthyCenterFragment> {
        /**
         * Dagger writes the concrete builder; create(fragment) seeds the fragment before building
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HealthyCenterFragment> {
        }
    }
}
