/*
 * Declares a Dagger module whose only content is the subcomponent that injects PatientDocFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The installing component becomes the subcomponent's parent, so the fragment's dependencies can
 * come from that component.
 */
@Module(subcomponents = HomeActivityModule_PatientDocFragment.PatientDocFragmentSubcomponent.class)
public abstract class HomeActivityModule_PatientDocFragment {

    private HomeActivityModule_PatientDocFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into PatientDocFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface PatientDocFragmentSubcomponent
            extends AndroidInjector<PatientDocFragment> {
        /**
         * Dagger generates this builder; create(fragment) seeds the fragment before building.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PatientDocFragment> {
        }
    }
}
