/*
 * Dagger factory that creates a fresh DashBoardRepository on each get() call, using a REST API
 * service provider and a preferences provider. provideInstance builds the repository with both
 * dependencies and then sets its appPreferences field through DashBoardRepository_MembersInjector.
 * That order is required because the injector needs an existing instance. The static create method
 * is the entry point that stores the two providers.
 */
package com.brasaren.micmd.repository;

import com.brasaren.micmd.data.api.RestApiService;
import com.brasaren.micmd.data.perfs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashBoardRepository_Factory implements Factory<DashBoardRepository> {
    private final Provider<RestApiService> apiServiceProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    public DashBoardRepository_Factory(Provider<RestApiService> apiServiceProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public DashBoardRepository get() {
        return provideInstance(apiServiceProvider, appPreferencesProvider);
    }

    public static DashBoardRepository provideInstance(Provider<RestApiService> apiServiceProvider, Provider<AppPreferences> appPreferencesProvider) {
        DashBoardRepository instance = new DashBoardRepository(apiServiceProvider.get(), appPreferencesProvider.get());
        // A separate get() call here supplies the injected field, so its value comes from a second
        // provider request and not the constructor argument.
        DashBoardRepository_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        return instance;
    }

    public static DashBoardRepository_Factory create(Provider<RestApiService> apiServiceProvider, Provider<AppPreferences> appPreferencesProvider) {
        return new DashBoardRepository_Factory(apiServiceProvider, appPreferencesProvider);
    }
}
