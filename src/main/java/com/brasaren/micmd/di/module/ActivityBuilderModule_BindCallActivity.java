package com.brasaren.micmd.di.module;

import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.video.CallActivity;
import com.brasaren.micmd.video.CallActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module is used to bind an activity to a dependency generated subcomponent.
 * Clients should use this subcomponent to inject their activities.
 */
@Module(subcomponents = ActivityBuilderModule_BindCallActivity.CallActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindCallActivity {
    /**
     * Never instantiated. The module only registers the CallActivity subcomponent.
     */
    private ActivityBuilderModule_BindCallActivity() {
    }

    /**
     * Defines the subcomponent for the given activity, built from the modules provided within
     * {@link com.brasaren.micmd.video.CallActivityModule}.
     */
    @ActivityScope
    @Subcomponent(modules = CallActivityModule.class)
    public interface CallActivitySubcomponent extends AndroidInjector<CallActivity> {
        /**
         * The CallActivity instance is seeded before build(). ActivityScope bindings are then
         * shared within that one injector only.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<CallActivity> {
        }
    }
}
