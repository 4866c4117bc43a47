/*
 * Dagger factory that supplies ChannelMemberDao by resolving AppDatabase and delegating to
 * DatabaseModule.providerChannelMemberDao. The instance path (get) and the static path
 * (provideInstance) end in the same null-checked proxy call, so a module that returns null fails
 * at injection time rather than later at first use.
 */
package com.brasaren.micmd.di.module;

import com.brasaren.micmd.data.db.AppDatabase;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProviderChannelMemberDaoFactory implements Factory<ChannelMemberDao> {
    private final DatabaseModule module;

    private final Provider<AppDatabase> dbProvider;

    /**
     * Neither argument is checked here; a null module or provider only fails once get() is called
     * and the chain tries to use it.
     */
    public DatabaseModule_ProviderChannelMemberDaoFactory(
            DatabaseModule module, Provider<AppDatabase> dbProvider) {
        this.module = module;
        this.dbProvider = dbProvider;
    }

    @Override
    public ChannelMemberDao get() {
        return provideInstance(module, dbProvider);
    }

    public static ChannelMemberDao provideInstance(
            DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return proxyProviderChannelMemberDao(module, dbProvider.get());
    }

    public static DatabaseModule_ProviderChannelMemberDaoFactory create(
            DatabaseModule module, Provider<AppDatabase> dbProvider) {
        return new DatabaseModule_ProviderChannelMemberDaoFactory(module, dbProvider);
    }

    public static ChannelMemberDao proxyProviderChannelMemberDao(
            DatabaseModule instance, AppDatabase db) {
        return Preconditions.checkNotNull(
                instance.providerChannelMemberDao(db),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
