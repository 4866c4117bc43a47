/*
 * Dagger module whose only job is to register a subcomponent that injects DoctorAuthorization. A
 * parent component that includes this module gains access to that subcomponent's Builder.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.userinfo.doctor.DoctorAuthorization;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_DoctorAuthorization.DoctorAuthorizationSubcomponent.class)
public abstract class HomeActivityModule_DoctorAuthorization {
    @Subcomponent
    @FragmentScope
    public interface DoctorAuthorizationSubcomponent extends AndroidInjector<DoctorAuthorization> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DoctorAuthorization> {

        }
    }

    /**
     * The constructor is private, so the module is never instantiated.
     */
    private HomeActivityModule_DoctorAuthorization() {
    }
}
