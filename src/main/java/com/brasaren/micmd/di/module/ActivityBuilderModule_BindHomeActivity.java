package com.brasaren.micmd.di.module;

import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module is used to bind an activity to a dependency generated subcomponent.
 * Clients should use this subcomponent to inject their activities.
 */
@Module(subcomponents = ActivityBuilderModule_BindHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindHomeActivity {
    /**
     * Never instantiated. The module only registers the HomeActivity subcomponent.
     */
    private ActivityBuilderModule_BindHomeActivity() {
    }

    /**
     * Defines the subcomponent for the given activity, built from the modules provided within
     * {@link com.brasaren.micmd.ui.dashboard.HomeActivityModule}.
     */
    @ActivityScope
    @Subcomponent(modules = HomeActivityModule.class)
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        /**
         * The HomeActivity instance is seeded before build(). ActivityScope bindings are then
         * shared within that one injector only.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
        }
    }
}
