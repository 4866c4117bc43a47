/*
 * Dagger factory that builds AppDatabase by asking its Application provider for the app and
 * passing it to DatabaseModule.provideDatabase. get() and the static provideInstance share this
 * path, and proxyProvideDatabase throws a NullPointerException if the module returns null.
 */
package com.brasaren.micmd.di.module;

import android.app.Application;

import com.brasaren.micmd.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
    private final DatabaseModule module;

    private final Provider<Application> appProvider;

    public DatabaseModule_ProvideDatabaseFactory(
            DatabaseModule module, Provider<Application> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    /**
     * This factory keeps no instance, so each call runs the module method again.
     */
    @Override
    public AppDatabase get() {
        return provideInstance(module, appProvider);
    }

    public static AppDatabase provideInstance(
            DatabaseModule module, Provider<Application> appProvider) {
        return proxyProvideDatabase(module, appProvider.get());
    }

    public static DatabaseModule_ProvideDatabaseFactory create(
            DatabaseModule module, Provider<Application> appProvider) {
        return new DatabaseModule_ProvideDatabaseFactory(module, appProvider);
    }

    /**
     * The null check turns a null from the module into an immediate error naming the broken
     * contract.
     */
    public static AppDatabase proxyProvideDatabase(DatabaseModule instance, Application app) {
        return Preconditions.checkNotNull(
                instance.provideDatabase(app),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
