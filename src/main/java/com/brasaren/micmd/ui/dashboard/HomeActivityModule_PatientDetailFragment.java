/*
 * Declares a Dagger module whose only content is the subcomponent that injects
 * PatientDetailFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.patient.PatientDetailFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here makes it a child of any including component, with access to that
 * component's bindings.
 */
@Module(subcomponents = HomeActivityModule_PatientDetailFragment.PatientDetailFragmentSubcomponent.class)
public abstract class HomeActivityModule_PatientDetailFragment {

    private HomeActivityModule_PatientDetailFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into PatientDetailFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface PatientDetailFragmentSubcomponent
            extends AndroidInjector<PatientDetailFragment> {
        /**
         * Dagger generates this builder; create(fragment) seeds the fragment and then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PatientDetailFragment> {
        }
    }
}
