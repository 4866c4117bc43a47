package com.brasaren.micmd.di.module;

import com.brasaren.micmd.di.scope.ApplicationScope;
import com.brasaren.micmd.service.ForegroundService;
import com.brasaren.micmd.service.ServiceContributesModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Contributes the injector of ForegroundService, the one service in the service injector map. The
 * method stands behind ServiceBuilderModule_BindForegroundService.
 */
@Module
public abstract class ServiceBuilderModule {

    @ApplicationScope
    @ContributesAndroidInjector(modules = ServiceContributesModule.class)
    abstract ForegroundService bindForegroundService();
}
