package com.brasaren.micmd.di.module;

import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.ui.main.MainActivity;
import com.brasaren.micmd.ui.main.MainActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module is used to bind an activity to a dependency generated subcomponent.
 * Clients should use this subcomponent to inject their activities.
 */
@Module(subcomponents = ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindMainActivity {
    /**
     * Never instantiated. The module only registers the MainActivity subcomponent.
     */
    private ActivityBuilderModule_BindMainActivity() {
    }

    /**
     * Defines the subcomponent for the given activity, built from the modules provided within
     * {@link MainActivityModule}.
     */
    @ActivityScope
    @Subcomponent(modules = MainActivityModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        /**
         * The MainActivity instance is seeded before build(). ActivityScope bindings are shared
         * within that one injector only.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }
}
