package com.brasaren.micmd.di.module;

import com.brasaren.micmd.di.scope.ActivityScope;
import com.brasaren.micmd.ui.conversation.EditImageActivity;
import com.brasaren.micmd.ui.conversation.EditImageModule;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.dashboard.HomeActivityModule;
import com.brasaren.micmd.ui.main.MainActivity;
import com.brasaren.micmd.ui.main.MainActivityModule;
import com.brasaren.micmd.ui.user.UserActivity;
import com.brasaren.micmd.ui.user.UserActivityModule;
import com.brasaren.micmd.video.CallActivity;
import com.brasaren.micmd.video.CallActivityModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes one activity-scoped injector for each activity, built from that activity's own
 * module. Each method stands behind the ActivityBuilderModule_Bind* holder of the same name.
 */
@Module
public abstract class ActivityBuilderModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity bindMainActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = UserActivityModule.class)
    abstract UserActivity bindUserActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = HomeActivityModule.class)
    abstract HomeActivity bindHomeActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = EditImageModule.class)
    abstract EditImageActivity bindEditImageActivity();

    @ActivityScope
    @ContributesAndroidInjector(modules = CallActivityModule.class)
    abstract CallActivity bindCallActivity();
}
