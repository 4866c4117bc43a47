/*
 * Dagger module that registers a @FragmentScope subcomponent for injecting DoctorInfo, built
 * through AndroidInjector.Builder.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.userinfo.doctor.DoctorInfo;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_DoctorInfo.DoctorInfoSubcomponent.class)
public abstract class HomeActivityModule_DoctorInfo {
    @Subcomponent
    @FragmentScope
    public interface DoctorInfoSubcomponent extends AndroidInjector<DoctorInfo> {
        /**
         * Left empty because AndroidInjector.Builder already supplies the seed and build steps
         * that Dagger needs.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DoctorInfo> {

        }
    }

    private HomeActivityModule_DoctorInfo() {
    }
}
