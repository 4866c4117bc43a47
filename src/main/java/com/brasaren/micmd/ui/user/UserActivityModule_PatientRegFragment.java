/*
 * Backs patientRegFragment() in UserActivityModule with a fragment-scoped subcomponent that
 * injects a PatientRegFragment; one injector is built per fragment instance.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.micmd.di.scope.FragmentScope;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_PatientRegFragment.PatientRegFragmentSubcomponent.class)
public abstract class UserActivityModule_PatientRegFragment {

    /**
     * The constructor is private because the class only carries the module annotation and is never
     * created.
     */
    private UserActivityModule_PatientRegFragment() {
    }

    /**
     * Fragment-scoped subcomponent whose only job is to inject members into PatientRegFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface PatientRegFragmentSubcomponent
            extends AndroidInjector<PatientRegFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PatientRegFragment> {
        }
    }
}
