/*
 * Registers a fragment-scoped Dagger subcomponent that injects DiagnosisDetailFragment via
 * AndroidInjector. The private constructor blocks instances of this annotation-only class.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisDetailFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_DiagnosisDetailFragment.DiagnosisDetailFragmentSubcomponent.class)
public abstract class HomeActivityModule_DiagnosisDetailFragment {

    private HomeActivityModule_DiagnosisDetailFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface DiagnosisDetailFragmentSubcomponent
            extends AndroidInjector<DiagnosisDetailFragment> {
        /**
         * Dagger implements this builder and seeds it with the DiagnosisDetailFragment being
         * injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DiagnosisDetailFragment> {
        }
    }
}
