/*
 * Dagger factory that produces a new UserRepository on every get() call from four providers:
 * executors, the REST API service, the user DAO and preferences. The constructor takes one value
 * from each provider. Then UserRepository_MembersInjector assigns the appPreferences field, which
 * can only happen once the instance exists. create wraps the providers without calling any of
 * them, so no dependency is resolved until get() runs.
 */
package com.brasaren.micmd.repository;

import com.brasaren.common.AppExecutors;
import com.brasaren.micmd.data.api.RestApiService;
import com.brasaren.micmd.data.db.UserDao;
import com.brasaren.micmd.data.perfs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<RestApiService> apiServiceProvider;

    private final Provider<UserDao> userDaoProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    public UserRepository_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<RestApiService> apiServiceProvider, Provider<UserDao> userDaoProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.userDaoProvider = userDaoProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    /**
     * Delegates to the static provideInstance, so callers holding only the providers can build an
     * instance without creating a factory.
     */
    @Override
    public UserRepository get() {
        return provideInstance(appExecutorsProvider, apiServiceProvider, userDaoProvider, appPreferencesProvider);
    }

    public static UserRepository provideInstance(Provider<AppExecutors> appExecutorsProvider, Provider<RestApiService> apiServiceProvider, Provider<UserDao> userDaoProvider, Provider<AppPreferences> appPreferencesProvider) {
        // Each provider is asked once here, in constructor-parameter order: executors, API
        // service, DAO, preferences.
        UserRepository instance = new UserRepository(appExecutorsProvider.get(), apiServiceProvider.get(), userDaoProvider.get(), appPreferencesProvider.get());
        // Preferences are requested again, so the field is set to this second value after the
        // constructor has stored or used the first.
        UserRepository_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        return instance;
    }

    public static UserRepository_Factory create(Provider<AppExecutors> appExecutorsProvider, Provider<RestApiService> apiServiceProvider, Provider<UserDao> userDaoProvider, Provider<AppPreferences> appPreferencesProvider) {
        return new UserRepository_Factory(appExecutorsProvider, apiServiceProvider, userDaoProvider, appPreferencesProvider);
    }
}
