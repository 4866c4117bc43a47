/*
 * Dagger module that declares a subcomponent injecting PatientAuthorization. A parent component
 * that includes it can create that subcomponent through its Builder.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.userinfo.patient.PatientAuthorization;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_PatientAuthorization.PatientAuthorizationSubcomponent.class)
public abstract class HomeActivityModule_PatientAuthorization {
    @Subcomponent
    @FragmentScope
    public interface PatientAuthorizationSubcomponent extends AndroidInjector<PatientAuthorization> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PatientAuthorization> {

        }
    }

    private HomeActivityModule_PatientAuthorization() {
    }
}
