/*
 * Runs the channel table's SQL for ChannelDao through Room's RoomDatabase. The constructor builds
 * statement adapters that pair the INSERT and UPDATE text with code copying each ChannelEntity
 * field into its numbered placeholder. insert and update run those adapters inside a transaction
 * that commits only if no exception escapes. The three reads bind their arguments into a pooled
 * RoomSQLiteQuery, look up every column index by name, and copy cursor rows into new ChannelEntity
 * objects. Each read then closes the cursor and releases the statement in a finally block. The
 * column order in both write statements must match the bind indexes in each bind method.
 */
package com.brasaren.micmd.data.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.brasaren.micmd.data.db.entity.ChannelEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ChannelDao_Impl implements ChannelDao {
    /**
     * Database that every adapter and query runs against; insert and update also open and close
     * their transactions on it.
     */
    private final RoomDatabase __db;
    /**
     * Pairs the INSERT statement text with the bind method that fills its ten placeholders from
     * one entity.
     */
    private final EntityInsertionAdapter __insertionAdapterOfChannelEntity;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfChannelEntity;
    /**
     * Pairs the UPDATE text with a bind method that fills eleven placeholders, the last of them
     * being the key in the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfChannelEntity;

    public ChannelDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChannelEntity = new EntityInsertionAdapter<ChannelEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a primaryId of 0 into NULL, so such an entity gets its key
                // from SQLite (for an integer primary key, the next rowid) instead of being stored
                // with key 0; any other id is inserted as given. OR ABORT makes a constraint
                // clash, such as a duplicate primaryId, throw and undo this statement.
                return "INSERT OR ABORT INTO `channel`(`primaryId`,`owner`,`channel_id`,`is_delete`,`user_id`,`channel_type`,`display_name`,`last_message_id`,`last_view_time`,`un_read_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChannelEntity value) {
                // Placeholder indexes follow the column list in createQuery, from 1 for primaryId
                // to 10 for un_read_count, so reordering either side misbinds every later column.
                stmt.bindLong(1, value.getPrimaryId());
                // A missing String field is bound as SQL NULL; the same branch repeats for
                // channel_id, user_id, display_name, last_message_id and last_view_time.
                if (value.getOwner() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOwner());
                }
                if (value.getChannelId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getChannelId());
                }
                final int _tmp;
                // Booleans are stored as integers, true as 1 and false as 0; the reads turn any
                // nonzero value back into true.
                _tmp = value.isDelete() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                if (value.getUserId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUserId());
                }
                // channel_type and un_read_count have no null branch and are always written as
                // numbers.
                stmt.bindLong(6, value.getChannelType());
                if (value.getDisplayName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDisplayName());
                }
                if (value.getLastMessageId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLastMessageId());
                }
                if (value.getLastViewTime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLastViewTime());
                }
                stmt.bindLong(10, value.getUnReadCount());
            }
        };
        this.__deletionAdapterOfChannelEntity = new EntityDeletionOrUpdateAdapter<ChannelEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `channel` WHERE `primaryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChannelEntity value) {
                stmt.bindLong(1, value.getPrimaryId());
            }
        };
        this.__updateAdapterOfChannelEntity = new EntityDeletionOrUpdateAdapter<ChannelEntity>(__db) {
            @Override
            public String createQuery() {
                // Every column, primaryId included, is rewritten from the entity, and the row is
                // found by the key in the WHERE clause. With OR ABORT a constraint clash throws
                // and undoes this statement, and a primaryId that matches no row changes nothing
                // without any error.
                return "UPDATE OR ABORT `channel` SET `primaryId` = ?,`owner` = ?,`channel_id` = ?,`is_delete` = ?,`user_id` = ?,`channel_type` = ?,`display_name` = ?,`last_message_id` = ?,`last_view_time` = ?,`un_read_count` = ? WHERE `primaryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChannelEntity value) {
                // Indexes 1 to 10 follow the SET list, in the same order as the insert binder.
                stmt.bindLong(1, value.getPrimaryId());
                if (value.getOwner() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOwner());
                }
                if (value.getChannelId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getChannelId());
                }
                final int _tmp;
                _tmp = value.isDelete() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                if (value.getUserId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUserId());
                }
                stmt.bindLong(6, value.getChannelType());
                if (value.getDisplayName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDisplayName());
                }
                if (value.getLastMessageId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLastMessageId());
                }
                if (value.getLastViewTime() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLastViewTime());
                }
                stmt.bindLong(10, value.getUnReadCount());
                // Index 11 is the WHERE key and takes the same primaryId as index 1, so an update
                // never moves a row to another key. Example: an entity with primaryId 7 and
                // unReadCount 3 runs SET ... un_read_count = 3 ... WHERE primaryId = 7.
                stmt.bindLong(11, value.getPrimaryId());
            }
        };
    }

    @Override
    public void insert(ChannelEntity channelEntity) {
        // beginTransaction must be paired with endTransaction, and the finally block guarantees
        // that pairing even when the insert throws.
        __db.beginTransaction();
        try {
            __insertionAdapterOfChannelEntity.insert(channelEntity);
            // Reached only if the insert did not throw; without this call endTransaction rolls the
            // insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(ChannelEntity... channelEntity) {
        __db.beginTransaction();
        try {
            // handleMultiple runs the UPDATE once per entity in the array, so the whole batch
            // commits together, or none of it does if one statement throws. An empty array runs no
            // statement and commits an empty transaction.
            __updateAdapterOfChannelEntity.handleMultiple(channelEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ChannelEntity> getAllChannel(String owner, boolean delete) {
        // The SQL matches the @Query on ChannelDao with each :name replaced by ?. acquire takes a
        // statement from Room's shared pool sized for two arguments, and it must be handed back
        // with release.
        final String _sql = "select C.* from channel C where C.owner = ? and C.is_delete = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null owner binds SQL NULL, and owner = NULL is never true, so the result is an empty
        // list rather than channels that have no owner.
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        final int _tmp;
        // The flag is bound as 1 or 0, matching how is_delete is written: getAllChannel(owner,
        // false) matches rows whose is_delete is 0.
        _tmp = delete ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // The cursor is opened before the try, so the finally block runs only once there is a
        // cursor to close.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once per query, not once per row;
            // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a named
            // column.
            final int _cursorIndexOfPrimaryId = _cursor.getColumnIndexOrThrow("primaryId");
            final int _cursorIndexOfOwner = _cursor.getColumnIndexOrThrow("owner");
            final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channel_id");
            final int _cursorIndexOfIsDelete = _cursor.getColumnIndexOrThrow("is_delete");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfChannelType = _cursor.getColumnIndexOrThrow("channel_type");
            final int _cursorIndexOfDisplayName = _cursor.getColumnIndexOrThrow("display_name");
            final int _cursorIndexOfLastMessageId = _cursor.getColumnIndexOrThrow("last_message_id");
            final int _cursorIndexOfLastViewTime = _cursor.getColumnIndexOrThrow("last_view_time");
            final int _cursorIndexOfUnReadCount = _cursor.getColumnIndexOrThrow("un_read_count");
            // getCount sizes the list to the number of matching rows up front. No rows gives an
            // empty list, never null.
            final List<ChannelEntity> _result = new ArrayList<ChannelEntity>(_cursor.getCount());
            // The cursor starts before the first row, so each matching row is visited once, in
            // whatever order SQLite returns them, since the query has no ORDER BY.
            while(_cursor.moveToNext()) {
                final ChannelEntity _item;
                _item = new ChannelEntity();
                final int _tmpPrimaryId;
                _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
                _item.setPrimaryId(_tmpPrimaryId);
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _item.setOwner(_tmpOwner);
                final String _tmpChannelId;
                _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                _item.setChannelId(_tmpChannelId);
                final boolean _tmpIsDelete;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
                // Any nonzero stored value reads as deleted: 1 gives true and 0 gives false.
                _tmpIsDelete = _tmp_1 != 0;
                _item.setDelete(_tmpIsDelete);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _item.setUserId(_tmpUserId);
                final int _tmpChannelType;
                _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
                _item.setChannelType(_tmpChannelType);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                _item.setDisplayName(_tmpDisplayName);
                final String _tmpLastMessageId;
                _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
                _item.setLastMessageId(_tmpLastMessageId);
                final String _tmpLastViewTime;
                _tmpLastViewTime = _cursor.getString(_cursorIndexOfLastViewTime);
                _item.setLastViewTime(_tmpLastViewTime);
                final int _tmpUnReadCount;
                _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
                _item.setUnReadCount(_tmpUnReadCount);
                _result.add(_item);
            }
            // The list is returned before the finally block runs; the entities hold their own
            // values, so closing the cursor afterwards leaves them intact.
            return _result;
        } finally {
            // The cursor is closed before the pooled statement is released, and both steps run
            // even if a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ChannelEntity getChannelById(String owner, String channelId) {
        final String _sql = "select C.* from channel C where C.owner = ? and C.channel_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        _argIndex = 2;
        // Like owner, a null channelId binds SQL NULL and so matches no row.
        if (channelId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, channelId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfPrimaryId = _cursor.getColumnIndexOrThrow("primaryId");
            final int _cursorIndexOfOwner = _cursor.getColumnIndexOrThrow("owner");
            final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channel_id");
            final int _cursorIndexOfIsDelete = _cursor.getColumnIndexOrThrow("is_delete");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfChannelType = _cursor.getColumnIndexOrThrow("channel_type");
            final int _cursorIndexOfDisplayName = _cursor.getColumnIndexOrThrow("display_name");
            final int _cursorIndexOfLastMessageId = _cursor.getColumnIndexOrThrow("last_message_id");
            final int _cursorIndexOfLastViewTime = _cursor.getColumnIndexOrThrow("last_view_time");
            final int _cursorIndexOfUnReadCount = _cursor.getColumnIndexOrThrow("un_read_count");
            final ChannelEntity _result;
            // Only the first matching row is read. If owner and channel_id together match several
            // rows, the rest are ignored, and which one comes first depends on SQLite's row order.
            if(_cursor.moveToFirst()) {
                _result = new ChannelEntity();
                final int _tmpPrimaryId;
                _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
                _result.setPrimaryId(_tmpPrimaryId);
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _result.setOwner(_tmpOwner);
                final String _tmpChannelId;
                _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                _result.setChannelId(_tmpChannelId);
                final boolean _tmpIsDelete;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
                _tmpIsDelete = _tmp != 0;
                _result.setDelete(_tmpIsDelete);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final int _tmpChannelType;
                _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
                _result.setChannelType(_tmpChannelType);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                _result.setDisplayName(_tmpDisplayName);
                final String _tmpLastMessageId;
                _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
                _result.setLastMessageId(_tmpLastMessageId);
                final String _tmpLastViewTime;
                _tmpLastViewTime = _cursor.getString(_cursorIndexOfLastViewTime);
                _result.setLastViewTime(_tmpLastViewTime);
                final int _tmpUnReadCount;
                _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
                _result.setUnReadCount(_tmpUnReadCount);
            } else {
                // No matching row, or a null argument, gives null rather than an exception, so
                // callers must check the result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ChannelEntity getChannel(String channelId, String owner) {
        // Same filter as getChannelById with the conditions and arguments in the opposite order;
        // both return the same row for the same owner and channel id.
        final String _sql = "select C.* from channel C where C.channel_id = ? and C.owner = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (channelId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, channelId);
        }
        _argIndex = 2;
        if (owner == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, owner);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfPrimaryId = _cursor.getColumnIndexOrThrow("primaryId");
            final int _cursorIndexOfOwner = _cursor.getColumnIndexOrThrow("owner");
            final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channel_id");
            final int _cursorIndexOfIsDelete = _cursor.getColumnIndexOrThrow("is_delete");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
            final int _cursorIndexOfChannelType = _cursor.getColumnIndexOrThrow("channel_type");
            final int _cursorIndexOfDisplayName = _cursor.getColumnIndexOrThrow("display_name");
            final int _cursorIndexOfLastMessageId = _cursor.getColumnIndexOrThrow("last_message_id");
            final int _cursorIndexOfLastViewTime = _cursor.getColumnIndexOrThrow("last_view_time");
            final int _cursorIndexOfUnReadCount = _cursor.getColumnIndexOrThrow("un_read_count");
            final ChannelEntity _result;
            // As in getChannelById, a match yields a new entity built from the first row, and no
            // match yields null.
            if(_cursor.moveToFirst()) {
                _result = new ChannelEntity();
                final int _tmpPrimaryId;
                _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
                _result.setPrimaryId(_tmpPrimaryId);
                final String _tmpOwner;
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
                _result.setOwner(_tmpOwner);
                final String _tmpChannelId;
                _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                _result.setChannelId(_tmpChannelId);
                final boolean _tmpIsDelete;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDelete);
                _tmpIsDelete = _tmp != 0;
                _result.setDelete(_tmpIsDelete);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final int _tmpChannelType;
                _tmpChannelType = _cursor.getInt(_cursorIndexOfChannelType);
                _result.setChannelType(_tmpChannelType);
                final String _tmpDisplayName;
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                _result.setDisplayName(_tmpDisplayName);
                final String _tmpLastMessageId;
                _tmpLastMessageId = _cursor.getString(_cursorIndexOfLastMessageId);
                _result.setLastMessageId(_tmpLastMessageId);
                final String _tmpLastViewTime;
                _tmpLastViewTime = _cursor.getString(_cursorIndexOfLastViewTime);
                _result.setLastViewTime(_tmpLastViewTime);
                final int _tmpUnReadCount;
                _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
                _result.setUnReadCount(_tmpUnReadCount);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
