/*
 * Declares a Dagger module whose only content is the subcomponent that injects DoctorFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The installing component becomes the subcomponent's parent, so the fragment's dependencies may
 * come from that component.
 */
@Module(subcomponents = HomeActivityModule_DoctorFragment.DoctorFragmentSubcomponent.class)
public abstract class HomeActivityModule_DoctorFragment {

    private HomeActivityModule_DoctorFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into DoctorFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface DoctorFragmentSubcomponent
            extends AndroidInjector<DoctorFragment> {
        /**
         * Dagger supplies the implementation; create(fragment) seeds the instance, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DoctorFragment> {
        }
    }
}
