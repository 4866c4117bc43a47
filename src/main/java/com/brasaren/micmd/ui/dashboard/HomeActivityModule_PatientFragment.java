/*
 * Declares a Dagger module whose only content is the subcomponent that injects PatientFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.patient.PatientFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Any component that includes this module becomes the parent of the subcomponent and shares its
 * bindings.
 */
@Module(subcomponents = HomeActivityModule_PatientFragment.PatientFragmentSubcomponent.class)
public abstract class HomeActivityModule_PatientFragment {

    private HomeActivityModule_PatientFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into PatientFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface PatientFragmentSubcomponent
            extends AndroidInjector<PatientFragment> {
        /**
         * Dagger generates the builder; create(fragment) seeds the fragment, then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PatientFragment> {
        }
    }
}
