package com.brasaren.micmd.di.module;

import com.brasaren.micmd.di.scope.ApplicationScope;
import com.brasaren.micmd.service.ForegroundService;
import com.brasaren.micmd.service.ServiceContributesModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module is used to bind a service to a dependency generated subcomponent.
 * Clients should use this subcomponent to inject their services.
 */
@Module(subcomponents = ServiceBuilderModule_BindForegroundService.ForegroundServiceSubcomponent.class)
public abstract class ServiceBuilderModule_BindForegroundService {
    /**
     * Never instantiated. The module only registers the ForegroundService subcomponent, which is
     * scoped with ApplicationScope and built from ServiceContributesModule.
     */
    private ServiceBuilderModule_BindForegroundService() {}

    /**
     * Defines the subcomponent for the given service, built from the modules provided within
     * {@link ServiceContributesModule}.
     */
    @ApplicationScope
    @Subcomponent(modules = ServiceContributesModule.class)
    public interface ForegroundServiceSubcomponent extends AndroidInjector<ForegroundService> {
        /**
         * Builder for the AndroidInjector of the service.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<ForegroundService> {
        }
    }
}
