/*
 * Registers a Dagger subcomponent under FragmentScope that injects ConsultationFragment through
 * AndroidInjector. Its private constructor blocks instances of this annotation-only holder.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_ConsultationFragment.ConsultationFragmentSubcomponent.class)
public abstract class HomeActivityModule_ConsultationFragment {

    private HomeActivityModule_ConsultationFragment() {
    }

    @FragmentScope
    @Subcomponent
    public interface ConsultationFragmentSubcomponent
            extends AndroidInjector<ConsultationFragment> {
        /**
         * Dagger implements this builder and seeds it with the ConsultationFragment to inject.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConsultationFragment> {
        }
    }
}
