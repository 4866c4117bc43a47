/*
 * Stores and reads chat message rows in the `messages` table through Room, mapping each
 * MessageModel field to a column and back. The constructor builds three entity adapters and one
 * shared statement once, and the DAO methods reuse them inside explicit transactions. Writes bind
 * 13 columns in a fixed order that must match each SQL text, while reads look columns up by name
 * and copy them into new MessageModel objects. The long `createdAt` column passes through
 * DateConverter in both directions, and the text `created_at` column is stored as a plain string.
 */
package com.brasaren.micmd.data.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brasaren.micmd.model.MessageModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageDao_Impl implements MessageDao {
  /**
   * Database every statement and query in this class runs against, and whose transactions the
   * write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT used by insert(); created once in the constructor and reused for
   * every call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMessageModel;

  /**
   * Deletes by `primaryId` only; no method shown here calls it.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMessageModel;

  /**
   * Runs the UPDATE for Update(); it binds the whole row and then the key it matches on.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMessageModel;

  /**
   * Shared compiled statement for updateMessageFilepath(); it must be acquired before binding and
   * released afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageFilepath;

  /**
   * All adapters are created here and tied to the same database, so they share its connection and
   * transactions.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageModel = new EntityInsertionAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholder k takes bind index k. `nullif(?, 0)` stores NULL in `primaryId` when the
        // model's key is 0 and the actual value otherwise. Any new column must go in the same
        // position in both the column list and bind().
        return "INSERT OR ABORT INTO `messages`(`receiver`,`additional`,`created_at`,`channel_id`,`id`,`sender`,`seq`,`text`,`type`,`primaryId`,`file`,`createdAt`,`filepath`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        if (value.receiver == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.receiver);
        }
        if (value.additional == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.additional);
        }
        if (value.created_at == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.created_at);
        }
        if (value.channelId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.channelId);
        }
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.id);
        }
        if (value.sender == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sender);
        }
        if (value.seq == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.seq);
        }
        if (value.text == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.text);
        }
        if (value.type == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.type);
        }
        // The key is bound unconditionally as a long. For example, a fresh model with primaryId 0
        // turns into NULL through nullif in the INSERT.
        stmt.bindLong(10, value.getPrimaryId());
        if (value.file == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file);
        }
        final long _tmp;
        // The Date is turned into a long before binding. The result is a primitive and is bound
        // directly, with no null branch.
        _tmp = DateConverter.converterDate(value.createdAt);
        stmt.bindLong(12, _tmp);
        if (value.filepath == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.filepath);
        }
      }
    };
    this.__deletionAdapterOfMessageModel = new EntityDeletionOrUpdateAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        // Only the key identifies the row, so the other fields of the model passed in have no
        // effect on which row is deleted.
        return "DELETE FROM `messages` WHERE `primaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        stmt.bindLong(1, value.getPrimaryId());
      }
    };
    this.__updateAdapterOfMessageModel = new EntityDeletionOrUpdateAdapter<MessageModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 13 follow the same order as the INSERT, and placeholder 14 is the
        // WHERE key. All columns are overwritten, including null fields.
        return "UPDATE OR ABORT `messages` SET `receiver` = ?,`additional` = ?,`created_at` = ?,`channel_id` = ?,`id` = ?,`sender` = ?,`seq` = ?,`text` = ?,`type` = ?,`primaryId` = ?,`file` = ?,`createdAt` = ?,`filepath` = ? WHERE `primaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageModel value) {
        if (value.receiver == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.receiver);
        }
        if (value.additional == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.additional);
        }
        if (value.created_at == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.created_at);
        }
        if (value.channelId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.channelId);
        }
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.id);
        }
        if (value.sender == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.sender);
        }
        if (value.seq == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.seq);
        }
        if (value.text == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.text);
        }
        if (value.type == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.type);
        }
        // `primaryId` is written back with its own value, so the update never moves a row to a
        // different key.
        stmt.bindLong(10, value.getPrimaryId());
        if (value.file == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.file);
        }
        final long _tmp;
        _tmp = DateConverter.converterDate(value.createdAt);
        stmt.bindLong(12, _tmp);
        if (value.filepath == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.filepath);
        }
        // The same key is bound again, this time for the WHERE clause. If it matches no row,
        // nothing changes.
        stmt.bindLong(14, value.getPrimaryId());
      }
    };
    this.__preparedStmtOfUpdateMessageFilepath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement matches on the string `id` column, not on `primaryId`. Argument 1 is the
        // new path and argument 2 is the id.
        final String _query = "UPDATE messages SET filepath = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MessageModel messageModel) {
    // If insert throws, for example on an ABORT conflict, setTransactionSuccessful is skipped and
    // endTransaction rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageModel.insert(messageModel);
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is always closed. It commits only if the success flag was
      // set.
      __db.endTransaction();
    }
  }

  @Override
  public void Update(final MessageModel... messageModels) {
    __db.beginTransaction();
    try {
      // Each model is updated in turn inside one transaction. One failure rolls back every update
      // in the call, and an empty array changes nothing.
      __updateAdapterOfMessageModel.handleMultiple(messageModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessageFilepath(final String Id, final String filepath) {
    // The statement is taken before the transaction starts and given back in finally, so it
    // returns to the pool even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageFilepath.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (filepath == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, filepath);
      }
      _argIndex = 2;
      // A null Id binds NULL. `id = NULL` is never true in SQL, so in that case no row is updated.
      if (Id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Id);
      }
      // The affected-row count is discarded. Zero matching rows is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageFilepath.release(_stmt);
    }
  }

  @Override
  public MessageModel getLastMessage(final String messageId) {
    // Looks up a message by its string `id`. A null messageId matches nothing and the method
    // returns null.
    final String _sql = "SELECT * FROM messages where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Runs directly on the database without a transaction. The cursor and the pooled query are
    // both freed in finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are found by name, so `SELECT *` column order does not matter. A missing
      // column throws before any row is read.
      final int _cursorIndexOfReceiver = _cursor.getColumnIndexOrThrow("receiver");
      final int _cursorIndexOfAdditional = _cursor.getColumnIndexOrThrow("additional");
      // `created_at` is the text column, copied as a string. `createdAt` is read later, through
      // the `_1` index, as a long converted to a Date.
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channel_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSender = _cursor.getColumnIndexOrThrow("sender");
      final int _cursorIndexOfSeq = _cursor.getColumnIndexOrThrow("seq");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPrimaryId = _cursor.getColumnIndexOrThrow("primaryId");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfCreatedAt_1 = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfFilepath = _cursor.getColumnIndexOrThrow("filepath");
      final MessageModel _result;
      // Only the first matching row is mapped. Any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new MessageModel();
        _result.receiver = _cursor.getString(_cursorIndexOfReceiver);
        _result.additional = _cursor.getString(_cursorIndexOfAdditional);
        _result.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.channelId = _cursor.getString(_cursorIndexOfChannelId);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.sender = _cursor.getString(_cursorIndexOfSender);
        _result.seq = _cursor.getString(_cursorIndexOfSeq);
        _result.text = _cursor.getString(_cursorIndexOfText);
        _result.type = _cursor.getString(_cursorIndexOfType);
        final int _tmpPrimaryId;
        // The key is read with getInt and set through the setter rather than by direct field
        // assignment.
        _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
        _result.setPrimaryId(_tmpPrimaryId);
        _result.file = _cursor.getString(_cursorIndexOfFile);
        final Date _tmpCreatedAt;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreatedAt_1);
        _tmpCreatedAt = DateConverter.revertDate(_tmp);
        _result.createdAt = _tmpCreatedAt;
        _result.filepath = _cursor.getString(_cursorIndexOfFilepath);
      } else {
        // An empty result gives null rather than an empty model, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in this order happens both on return and on
      // exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageModel getMessage(final String channelId, final String uid) {
    // Both channel and id must match. If either argument is null, it binds NULL and the result is
    // null.
    final String _sql = "SELECT * From messages where channel_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfReceiver = _cursor.getColumnIndexOrThrow("receiver");
      final int _cursorIndexOfAdditional = _cursor.getColumnIndexOrThrow("additional");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channel_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSender = _cursor.getColumnIndexOrThrow("sender");
      final int _cursorIndexOfSeq = _cursor.getColumnIndexOrThrow("seq");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPrimaryId = _cursor.getColumnIndexOrThrow("primaryId");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfCreatedAt_1 = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfFilepath = _cursor.getColumnIndexOrThrow("filepath");
      final MessageModel _result;
      // As in getLastMessage, the first matching row becomes the result and an empty cursor gives
      // null.
      if(_cursor.moveToFirst()) {
        _result = new MessageModel();
        _result.receiver = _cursor.getString(_cursorIndexOfReceiver);
        _result.additional = _cursor.getString(_cursorIndexOfAdditional);
        _result.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.channelId = _cursor.getString(_cursorIndexOfChannelId);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.sender = _cursor.getString(_cursorIndexOfSender);
        _result.seq = _cursor.getString(_cursorIndexOfSeq);
        _result.text = _cursor.getString(_cursorIndexOfText);
        _result.type = _cursor.getString(_cursorIndexOfType);
        final int _tmpPrimaryId;
        _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
        _result.setPrimaryId(_tmpPrimaryId);
        _result.file = _cursor.getString(_cursorIndexOfFile);
        final Date _tmpCreatedAt;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreatedAt_1);
        _tmpCreatedAt = DateConverter.revertDate(_tmp);
        _result.createdAt = _tmpCreatedAt;
        _result.filepath = _cursor.getString(_cursorIndexOfFilepath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageModel> getMessageFilterCreated(final String channelId, final Date date) {
    // Returns at most 20 messages of the channel that are strictly older than the given date,
    // newest first. For example, with 50 older messages it returns the 20 newest of them. A
    // message whose `createdAt` equals the bound is not included.
    final String _sql = "SELECT * From messages where channel_id = ? AND createdAt < ? order by createdAt DESC limit 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    _argIndex = 2;
    final long _tmp;
    // The date is converted with the same converter used on insert, so the comparison is made
    // between long values of the same form.
    _tmp = DateConverter.converterDate(date);
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfReceiver = _cursor.getColumnIndexOrThrow("receiver");
      final int _cursorIndexOfAdditional = _cursor.getColumnIndexOrThrow("additional");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channel_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSender = _cursor.getColumnIndexOrThrow("sender");
      final int _cursorIndexOfSeq = _cursor.getColumnIndexOrThrow("seq");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPrimaryId = _cursor.getColumnIndexOrThrow("primaryId");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfCreatedAt_1 = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfFilepath = _cursor.getColumnIndexOrThrow("filepath");
      // The list is pre-sized to the row count, which is at most 20 here because of the LIMIT.
      final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
      // A new cursor sits before the first row, so moveToNext visits every row. No rows gives an
      // empty list, never null.
      while(_cursor.moveToNext()) {
        final MessageModel _item;
        _item = new MessageModel();
        _item.receiver = _cursor.getString(_cursorIndexOfReceiver);
        _item.additional = _cursor.getString(_cursorIndexOfAdditional);
        _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.channelId = _cursor.getString(_cursorIndexOfChannelId);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.sender = _cursor.getString(_cursorIndexOfSender);
        _item.seq = _cursor.getString(_cursorIndexOfSeq);
        _item.text = _cursor.getString(_cursorIndexOfText);
        _item.type = _cursor.getString(_cursorIndexOfType);
        final int _tmpPrimaryId;
        _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
        _item.setPrimaryId(_tmpPrimaryId);
        _item.file = _cursor.getString(_cursorIndexOfFile);
        final Date _tmpCreatedAt;
        final long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt_1);
        _tmpCreatedAt = DateConverter.revertDate(_tmp_1);
        _item.createdAt = _tmpCreatedAt;
        _item.filepath = _cursor.getString(_cursorIndexOfFilepath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageModel> getAllMessageWithChannelId(final String channelId) {
    // There is no ORDER BY, so the order of the list is whatever order SQLite returns the rows in.
    final String _sql = "SELECT * From messages where channel_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfReceiver = _cursor.getColumnIndexOrThrow("receiver");
      final int _cursorIndexOfAdditional = _cursor.getColumnIndexOrThrow("additional");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channel_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfSender = _cursor.getColumnIndexOrThrow("sender");
      final int _cursorIndexOfSeq = _cursor.getColumnIndexOrThrow("seq");
      final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfPrimaryId = _cursor.getColumnIndexOrThrow("primaryId");
      final int _cursorIndexOfFile = _cursor.getColumnIndexOrThrow("file");
      final int _cursorIndexOfCreatedAt_1 = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfFilepath = _cursor.getColumnIndexOrThrow("filepath");
      // Every row of the channel is loaded into memory at once, with no limit.
      final List<MessageModel> _result = new ArrayList<MessageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageModel _item;
        _item = new MessageModel();
        _item.receiver = _cursor.getString(_cursorIndexOfReceiver);
        _item.additional = _cursor.getString(_cursorIndexOfAdditional);
        _item.created_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.channelId = _cursor.getString(_cursorIndexOfChannelId);
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.sender = _cursor.getString(_cursorIndexOfSender);
        _item.seq = _cursor.getString(_cursorIndexOfSeq);
        _item.text = _cursor.getString(_cursorIndexOfText);
        _item.type = _cursor.getString(_cursorIndexOfType);
        final int _tmpPrimaryId;
        _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
        _item.setPrimaryId(_tmpPrimaryId);
        _item.file = _cursor.getString(_cursorIndexOfFile);
        final Date _tmpCreatedAt;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfCreatedAt_1);
        _tmpCreatedAt = DateConverter.revertDate(_tmp);
        _item.createdAt = _tmpCreatedAt;
        _item.filepath = _cursor.getString(_cursorIndexOfFilepath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
