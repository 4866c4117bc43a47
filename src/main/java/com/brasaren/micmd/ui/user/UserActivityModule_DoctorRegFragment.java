/*
 * Backs doctorRegFragment() in UserActivityModule: the module lists one subcomponent, and that
 * subcomponent injects the members of a DoctorRegFragment instance.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.di.scope.FragmentScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_DoctorRegFragment.DoctorRegFragmentSubcomponent.class)
public abstract class UserActivityModule_DoctorRegFragment {

    /**
     * Never instantiated; the class exists only to carry the module annotation.
     */
    private UserActivityModule_DoctorRegFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into DoctorRegFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface DoctorRegFragmentSubcomponent
            extends AndroidInjector<DoctorRegFragment> {
        /**
         * The builder is handed the fragment through seedInstance before build(), so that instance
         * itself can be a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DoctorRegFragment> {
        }
    }
}
