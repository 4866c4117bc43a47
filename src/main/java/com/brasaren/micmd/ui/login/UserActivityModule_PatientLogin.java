/*
 * Fragment-scoped subcomponent that injects a PatientLogin fragment. Its builder receives the
 * fragment instance, and the private constructor stops the module from ever being created; the
 * including graph reads only its annotations.
 */
package com.brasaren.micmd.ui.login;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.login.signin.PatientLogin;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_PatientLogin.PatientLoginSubcomponent.class)
public abstract class UserActivityModule_PatientLogin {
    private UserActivityModule_PatientLogin() {}

    @FragmentScope
    @Subcomponent
    public abstract interface PatientLoginSubcomponent extends AndroidInjector<PatientLogin> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PatientLogin> {}

    }
}
