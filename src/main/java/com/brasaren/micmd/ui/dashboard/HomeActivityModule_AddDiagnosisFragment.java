/*
 * Registers a Dagger subcomponent, scoped to FragmentScope, that injects AddDiagnosisFragment. The
 * private constructor blocks instances, so the class only carries annotations.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.diagnosis.AddDiagnosisFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_AddDiagnosisFragment.AddDiagnosisFragmentSubcomponent.class)
public abstract class HomeActivityModule_AddDiagnosisFragment {

    private HomeActivityModule_AddDiagnosisFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface AddDiagnosisFragmentSubcomponent
            extends AndroidInjector<AddDiagnosisFragment> {
        /**
         * Dagger implements this builder and seeds it with the AddDiagnosisFragment being
         * injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddDiagnosisFragment> {
        }
    }
}
