/*
 * Dagger factory that builds a new ChatRepository on every get() call, from a REST API service
 * provider and a preferences provider. provideInstance first passes both dependencies to the
 * constructor. It then assigns the appPreferences field through ChatRepository_MembersInjector, so
 * the object must exist before that field injection. create only wraps the two providers in a
 * factory.
 */
package com.brasaren.micmd.repository;

import com.brasaren.micmd.data.api.RestApiService;
import com.brasaren.micmd.data.perfs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
    private final Provider<RestApiService> apiServiceProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    public ChatRepository_Factory(Provider<RestApiService> apiServiceProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public ChatRepository get() {
        return provideInstance(apiServiceProvider, appPreferencesProvider);
    }

    public static ChatRepository provideInstance(Provider<RestApiService> apiServiceProvider, Provider<AppPreferences> appPreferencesProvider) {
        ChatRepository instance = new ChatRepository(apiServiceProvider.get(), appPreferencesProvider.get());
        // This asks appPreferencesProvider for a value a second time, so the field holds whatever
        // this second get() returns, not the constructor's argument.
        ChatRepository_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
        return instance;
    }

    public static ChatRepository_Factory create(Provider<RestApiService> apiServiceProvider, Provider<AppPreferences> appPreferencesProvider) {
        return new ChatRepository_Factory(apiServiceProvider, appPreferencesProvider);
    }
}
