/*
 * Declares a Dagger module that contributes no bindings, only the subcomponent that injects
 * DoctorDetailNewFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailNewFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Listing the subcomponent here attaches it as a child of whichever component installs this
 * module.
 */
@Module(subcomponents = HomeActivityModule_DoctorDetailNewFragment.DoctorDetailNewFragmentSubcomponent.class)
public abstract class HomeActivityModule_DoctorDetailNewFragment {

    /**
     * Private and abstract: Dagger only reads the annotations, and no instance is needed.
     */
    private HomeActivityModule_DoctorDetailNewFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into DoctorDetailNewFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface DoctorDetailNewFragmentSubcomponent
            extends AndroidInjector<DoctorDetailNewFragment> {
        /**
         * Dagger generates this builder; create(fragment) seeds the fragment before building the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DoctorDetailNewFragment> {
        }
    }
}
