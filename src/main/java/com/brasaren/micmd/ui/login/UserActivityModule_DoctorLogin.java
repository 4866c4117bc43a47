/*
 * Declares a fragment-scoped subcomponent whose only job is injecting a DoctorLogin fragment; the
 * graph that includes this module creates it through the nested builder, which takes the fragment
 * instance before building.
 */
package com.brasaren.micmd.ui.login;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.login.signin.DoctorLogin;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = UserActivityModule_DoctorLogin.DoctorLoginSubcomponent.class)
public abstract class UserActivityModule_DoctorLogin {
    private UserActivityModule_DoctorLogin() {}

    @FragmentScope
    @Subcomponent
    public abstract interface DoctorLoginSubcomponent extends AndroidInjector<DoctorLogin> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DoctorLogin> {}

    }
}
