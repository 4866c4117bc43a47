/*
 * Dagger factory for MessageDao: get() resolves AppDatabase from dbProvider and hands it to
 * DatabaseModule.providerMessageDao, passing the result through a non-null check. It stores no
 * result, so repeated get() calls each ask the module for a DAO again.
 */
package com.brasaren.micmd.di.module;

import com.brasaren.micmd.data.db.AppDatabase;
import com.brasaren.micmd.data.db.MessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProviderMessageDaoFactory implements Factory<MessageDao> {
    private final DatabaseModule module;

    private final Provider<AppDatabase> dbProvider;

    public DatabaseModule_ProviderMessageDaoFactory(
            DatabaseModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public MessageDao get() {
        return provideInstance(module, dbProvider);
    }

    public static MessageDao provideInstance(
            DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return proxyProviderMessageDao(module, dbProvider.get());
    }

    /**
     * Returns a new factory on each call, the same as calling the constructor with these
     * arguments.
     */
    public static DatabaseModule_ProviderMessageDaoFactory create(
            DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseModule_ProviderMessageDaoFactory(module, dbProvider);
    }

    /**
     * Throws NullPointerException when the module returns null.
     */
    public static MessageDao proxyProviderMessageDao(DatabaseModule instance, AppDatabase db) {
        return Preconditions.checkNotNull(
                instance.providerMessageDao(db),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
