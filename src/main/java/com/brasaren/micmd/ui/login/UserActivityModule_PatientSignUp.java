/*
 * Declares how PatientSignUp fragments get injected: a FragmentScope subcomponent whose builder
 * takes the fragment itself, registered through this module's subcomponents attribute so the
 * including graph can create it.
 */
package com.brasaren.micmd.ui.login;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.login.signup.PatientSignUp;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_PatientSignUp.PatientSignUpSubcomponent.class)
public abstract class UserActivityModule_PatientSignUp {
    private UserActivityModule_PatientSignUp() {}

    @FragmentScope
    @Subcomponent
    public abstract interface PatientSignUpSubcomponent extends AndroidInjector<PatientSignUp> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PatientSignUp> {}

    }
}
