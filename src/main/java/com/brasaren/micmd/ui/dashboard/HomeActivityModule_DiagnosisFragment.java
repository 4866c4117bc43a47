/*
 * Registers a Dagger subcomponent under FragmentScope that injects DiagnosisFragment through
 * AndroidInjector. Its private constructor blocks instances of this annotation-only holder.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_DiagnosisFragment.DiagnosisFragmentSubcomponent.class)
public abstract class HomeActivityModule_DiagnosisFragment {

    private HomeActivityModule_DiagnosisFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface DiagnosisFragmentSubcomponent
            extends AndroidInjector<DiagnosisFragment> {
        /**
         * Dagger implements this builder and seeds it with the DiagnosisFragment to inject.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DiagnosisFragment> {
        }
    }
}
