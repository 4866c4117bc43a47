/*
 * Dagger factory for UserDao: it resolves AppDatabase from its provider, then hands it to
 * DatabaseModule.provideUserDao, failing at once if that returns null. create() builds a factory
 * object, while provideInstance and proxyProvideUserDao let callers skip the object and supply the
 * module and database themselves.
 */
package com.brasaren.micmd.di.module;

import com.brasaren.micmd.data.db.AppDatabase;
import com.brasaren.micmd.data.db.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
    private final DatabaseModule module;

    private final Provider<AppDatabase> dbProvider;

    public DatabaseModule_ProvideUserDaoFactory(
            DatabaseModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public UserDao get() {
        return provideInstance(module, dbProvider);
    }

    /**
     * The database provider is resolved on every call, so the DAO comes from whatever database
     * that provider returns at that moment.
     */
    public static UserDao provideInstance(
            DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return proxyProvideUserDao(module, dbProvider.get());
    }

    public static DatabaseModule_ProvideUserDaoFactory create(
            DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseModule_ProvideUserDaoFactory(module, dbProvider);
    }

    public static UserDao proxyProvideUserDao(DatabaseModule instance, AppDatabase db) {
        return Preconditions.checkNotNull(
                instance.provideUserDao(db),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
