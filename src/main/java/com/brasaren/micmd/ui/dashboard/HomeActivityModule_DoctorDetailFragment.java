/*
 * Declares a Dagger module whose only content is the subcomponent that injects
 * DoctorDetailFragment.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.dashboard.doctor.DoctorDetailFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The component that includes this module becomes the subcomponent's parent and lends it every
 * binding it has.
 */
@Module(subcomponents = HomeActivityModule_DoctorDetailFragment.DoctorDetailFragmentSubcomponent.class)
public abstract class HomeActivityModule_DoctorDetailFragment {

    private HomeActivityModule_DoctorDetailFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into DoctorDetailFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface DoctorDetailFragmentSubcomponent
            extends AndroidInjector<DoctorDetailFragment> {
        /**
         * Dagger writes the concrete builder; create(fragment) passes the fragment in through
         * seedInstance and then calls build().
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DoctorDetailFragment> {
        }
    }
}
