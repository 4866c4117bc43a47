/*
 * Dagger factory for ChannelDao, following the same chain as the other DatabaseModule factories:
 * get() calls provideInstance, which resolves AppDatabase and passes it to providerChannelDao
 * through proxyProviderChannelDao.
 */
package com.brasaren.micmd.di.module;

import com.brasaren.micmd.data.db.AppDatabase;
import com.brasaren.micmd.data.db.dao.ChannelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProviderChannelDaoFactory implements Factory<ChannelDao> {
    private final DatabaseModule module;

    /**
     * Kept as a Provider so AppDatabase is resolved at get() time rather than when this factory is
     * created.
     */
    private final Provider<AppDatabase> dbProvider;

    public DatabaseModule_ProviderChannelDaoFactory(
            DatabaseModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public ChannelDao get() {
        return provideInstance(module, dbProvider);
    }

    public static ChannelDao provideInstance(
            DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return proxyProviderChannelDao(module, dbProvider.get());
    }

    public static DatabaseModule_ProviderChannelDaoFactory create(
            DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseModule_ProviderChannelDaoFactory(module, dbProvider);
    }

    /**
     * A null ChannelDao from the module raises a NullPointerException with the message below
     * instead of being returned to the caller.
     */
    public static ChannelDao proxyProviderChannelDao(DatabaseModule instance, AppDatabase db) {
        return Preconditions.checkNotNull(
                instance.providerChannelDao(db),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
