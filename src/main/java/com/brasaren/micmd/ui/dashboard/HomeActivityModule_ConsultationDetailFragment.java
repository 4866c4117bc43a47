/*
 * Registers a fragment-scoped Dagger subcomponent that injects ConsultationDetailFragment through
 * AndroidInjector. The private constructor blocks instances of this annotation-only class.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_ConsultationDetailFragment.ConsultationDetailFragmentSubcomponent.class)
public abstract class HomeActivityModule_ConsultationDetailFragment {

    private HomeActivityModule_ConsultationDetailFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface ConsultationDetailFragmentSubcomponent
            extends AndroidInjector<ConsultationDetailFragment> {
        /**
         * Dagger implements this builder and seeds it with the ConsultationDetailFragment to
         * inject.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConsultationDetailFragment> {
        }
    }
}
