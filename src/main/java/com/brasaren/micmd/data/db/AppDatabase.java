/*
 * Declares the Room database: schema version 4, the five entity classes whose tables it holds, and
 * DateConverter for column value conversion. The four abstract methods hand callers the DAOs, and
 * AppDatabase_Impl supplies their bodies with one lazily created instance each. The version here
 * must stay equal to the number passed to the delegate in AppDatabase_Impl.
 */
package com.brasaren.micmd.data.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.db.entity.ChannelEntity;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.model.MessageModel;
import com.brasaren.micmd.model.User;
import com.brasaren.micmd.model.UserTracing;

@Database(entities =
        {User.class, UserTracing.class, MessageModel.class, ChannelEntity.class, ChannelMemberEntity.class},
        version = 4)
@TypeConverters({DateConverter.class})
public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao userDao();
    public abstract MessageDao messageDao();
    public abstract ChannelDao channelDao();
    public abstract ChannelMemberDao channelMemberDao();
}
