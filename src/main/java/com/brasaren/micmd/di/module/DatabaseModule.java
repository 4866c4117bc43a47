/*
 * Dagger module that builds the Room database once and hands out its DAOs. Each DAO provider takes
 * that singleton AppDatabase, so all four DAOs share one database.
 */
package com.brasaren.micmd.di.module;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.brasaren.micmd.data.db.AppDatabase;
import com.brasaren.micmd.data.db.MessageDao;
import com.brasaren.micmd.data.db.UserDao;
import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * One AppDatabase file for the app and the DAOs taken from it. Room refuses queries on the main
 * thread, so callers use AppExecutors.diskIO().
 */
@Module
public class DatabaseModule {
    /**
     * Changing this name makes Room open a different, empty file, and data in the old file stays
     * there.
     */
    private static final String DATABASE_NAME = "micmd.db";

    @Provides
    @Singleton
    public AppDatabase provideDatabase(Application app) {
        return Room.databaseBuilder(app, AppDatabase.class, DATABASE_NAME).build();
    }

    @Provides
    @Singleton
    public UserDao provideUserDao(AppDatabase db) {
        // Scoped @Singleton, so the DAO is fetched from the database once per component.
        return db.userDao();
    }

    @Provides
    @Singleton
    public ChannelDao providerChannelDao(AppDatabase db) {
        return db.channelDao();
    }

    @Provides
    @Singleton
    public ChannelMemberDao providerChannelMemberDao(AppDatabase db) {
        return db.channelMemberDao();
    }

    @Provides
    @Singleton
    public MessageDao providerMessageDao(AppDatabase db) {
        return db.messageDao();
    }
}
