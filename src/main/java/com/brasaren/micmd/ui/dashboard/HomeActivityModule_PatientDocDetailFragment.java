/*
 * Declares a Dagger module whose only content is the subcomponent that injects
 * PatientDocDetailFragment, with no bindings of its own.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocDetailFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module makes the subcomponent a child of the including component, so the
 * subcomponent can use its bindings.
 */
@Module(subcomponents = HomeActivityModule_PatientDocDetailFragment.PatientDocDetailFragmentSubcomponent.class)
public abstract class HomeActivityModule_PatientDocDetailFragment {

    private HomeActivityModule_PatientDocDetailFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into PatientDocDetailFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface PatientDocDetailFragmentSubcomponent
            extends AndroidInjector<PatientDocDetailFragment> {
        /**
         * Dagger writes this builder; create(fragment) seeds the fragment, then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PatientDocDetailFragment> {
        }
    }
}
