package com.brasaren.micmd.di.module;

import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.ui.user.UserActivity;
import com.brasaren.micmd.ui.user.UserActivityModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module is used to bind an activity to a dependency generated subcomponent.
 * Clients should use this subcomponent to inject their activities.
 */
@Module(subcomponents = ActivityBuilderModule_BindUserActivity.UserActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindUserActivity {
    /**
     * Never instantiated. The module only registers the UserActivity subcomponent.
     */
    private ActivityBuilderModule_BindUserActivity() {
    }

    /**
     * Defines the subcomponent for the given activity, built from the modules provided within
     * {@link com.brasaren.micmd.ui.user.UserActivityModule}.
     */
    @ActivityScope
    @Subcomponent(modules = UserActivityModule.class)
    public interface UserActivitySubcomponent extends AndroidInjector<UserActivity> {
        /**
         * The UserActivity instance is seeded before build(). ActivityScope bindings are then
         * shared within that one injector only.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<UserActivity> {
        }
    }
}
