/*
 * Fragment-scoped subcomponent for injecting DoctorSignUp, named in this module's subcomponents
 * list so the including graph can build one, with its builder seeded by the fragment instance
 * being injected.
 */
package com.brasaren.micmd.ui.login;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.login.signup.DoctorSignUp;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_DoctorSignUp.DoctorSignUpSubcomponent.class)
public abstract class UserActivityModule_DoctorSignUp {
    private UserActivityModule_DoctorSignUp() {}

    @FragmentScope
    @Subcomponent
    public abstract interface DoctorSignUpSubcomponent extends AndroidInjector<DoctorSignUp> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DoctorSignUp> {}

    }
}
