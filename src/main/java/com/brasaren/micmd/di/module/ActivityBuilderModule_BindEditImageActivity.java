package com.brasaren.micmd.di.module;

import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.ui.conversation.EditImageActivity;
import com.brasaren.micmd.ui.conversation.EditImageModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module is used to bind an activity to a dependency generated subcomponent.
 * Clients should use this subcomponent to inject their activities.
 */
@Module(
        subcomponents =
                ActivityBuilderModule_BindEditImageActivity.EditImageActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindEditImageActivity {
    /**
     * Never instantiated. The module exists only to register the EditImageActivity subcomponent.
     */
    private ActivityBuilderModule_BindEditImageActivity() {}

    /**
     * Defines the subcomponent for the given activity, built from the modules provided within
     * {@link EditImageModule}.
     */
    @ActivityScope
    @Subcomponent(modules = EditImageModule.class)
    public interface EditImageActivitySubcomponent
            extends AndroidInjector<EditImageActivity> {
        /**
         * The EditImageActivity instance is seeded before build(). ActivityScope bindings live as
         * long as this injector.
         */
        @Subcomponent.Builder
        public abstract class Builder
                extends AndroidInjector.Builder<EditImageActivity> {}
    }
}
