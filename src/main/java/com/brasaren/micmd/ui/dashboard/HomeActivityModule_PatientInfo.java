/*
 * Dagger module that declares a @FragmentScope subcomponent injecting PatientInfo, created through
 * the nested Builder.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.micmd.di.scope.FragmentScope;
import com.brasaren.micmd.ui.userinfo.patient.PatientInfo;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = HomeActivityModule_PatientInfo.PatientInfoSubcomponent.class)
public abstract class HomeActivityModule_PatientInfo {
    @Subcomponent
    @FragmentScope
    public interface PatientInfoSubcomponent extends AndroidInjector<PatientInfo> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PatientInfo> {

        }
    }

    /**
     * The private constructor keeps the abstract module from being instantiated; Dagger only reads
     * its annotations.
     */
    private HomeActivityModule_PatientInfo() {
    }
}
