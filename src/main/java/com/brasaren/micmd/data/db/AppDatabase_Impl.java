/*
 * Builds and opens the SQLite database behind AppDatabase through Room. A RoomOpenHelper delegate
 * creates the five entity tables plus room_master_table on first open, drops them for destructive
 * rebuilds, and after a migration checks each table's actual columns against the expected layout.
 * onOpen stores the opened database and starts the invalidation tracker, which watches the same
 * five table names. clearAllTables empties every table in one transaction. The four DAO accessors
 * each build their implementation once per database instance, guarded by the instance lock.
 */
package com.brasaren.micmd.data.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.brasaren.micmd.data.db.dao.ChannelDao;
import com.brasaren.micmd.data.db.dao.ChannelDao_Impl;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao;
import com.brasaren.micmd.data.db.dao.ChannelMemberDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled on first use by its accessor; volatile lets the
   * unlocked first read in the accessor see a fully built instance written by another thread.
   */
  private volatile UserDao _userDao;

  private volatile MessageDao _messageDao;

  private volatile ChannelDao _channelDao;

  private volatile ChannelMemberDao _channelMemberDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 given to the delegate is the schema version and must equal the version in the
    // @Database annotation on AppDatabase; RoomOpenHelper reports it to SQLite, which compares it
    // with the file's stored version to decide whether upgrade migrations run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nullability here must match the checks in validateMigration: every INTEGER column other
        // than id is NOT NULL, every TEXT column accepts null, and id is the auto-increment
        // primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `birthday` TEXT, `gender` INTEGER NOT NULL, `isVip` INTEGER NOT NULL, `preferredLanguage` TEXT, `role` INTEGER NOT NULL, `created_at` TEXT, `deleted_at` TEXT, `phone` TEXT, `head` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stateId` INTEGER NOT NULL, `title` TEXT, `specialities` TEXT, `price` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `npi` TEXT, `acceptLanguage` TEXT, `sessionId` TEXT, `validated` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `specialtyId` INTEGER NOT NULL, `experience` INTEGER NOT NULL, `description` TEXT, `mrn` TEXT, `online` INTEGER NOT NULL, `advisor` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)");
        // user_tracing keeps its own auto-increment id, stores user_id only as nullable TEXT, and
        // holds the coordinates as REAL NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_tracing` (`updated_at` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `zip_code` TEXT)");
        // In messages the key is the numeric primaryId, while id is a nullable TEXT column with no
        // unique constraint, so the same id can be stored more than once; createdAt is the one
        // nullable INTEGER column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`receiver` TEXT, `additional` TEXT, `created_at` TEXT, `channel_id` TEXT, `id` TEXT, `sender` TEXT, `seq` TEXT, `text` TEXT, `type` TEXT, `primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file` TEXT, `createdAt` INTEGER, `filepath` TEXT)");
        // channel and channel_members also key rows by primaryId, leaving channel_id and user_id
        // as plain nullable TEXT without indexes, so lookups by them scan the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `owner` TEXT, `channel_id` TEXT, `is_delete` INTEGER NOT NULL, `user_id` TEXT, `channel_type` INTEGER NOT NULL, `display_name` TEXT, `last_message_id` TEXT, `last_view_time` TEXT, `un_read_count` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel_members` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `channel_id` TEXT, `head` TEXT, `first_name` TEXT, `last_name` TEXT, `role` INTEGER NOT NULL, `mrn` TEXT, `online` INTEGER NOT NULL, `birthday` TEXT, `gender` INTEGER NOT NULL, `preferred_language` TEXT, `phone` TEXT, `specialties` TEXT, `price` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `npi` TEXT, `accept_language` TEXT, `validated` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `user_specialty_id` INTEGER NOT NULL, `experience` INTEGER NOT NULL, `description` TEXT)");
        // room_master_table is not an entity table: it holds a single row at id 42 whose
        // identity_hash lets RoomOpenHelper detect on later opens that the schema in the file no
        // longer matches this code; INSERT OR REPLACE keeps that row unique if createAllTables
        // runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c50f131ada1c716068c139a92338bdce\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five entity tables; room_master_table stays and is overwritten when
        // createAllTables reruns, which Room does right after this call during a destructive
        // rebuild.
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `user_tracing`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `channel`");
        _db.execSQL("DROP TABLE IF EXISTS `channel_members`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added, hence the check; they run in the order they were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first, so the invalidation tracker and the registered callbacks all
        // work against this opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Runs after migrations have been applied: for each of the five tables it builds the
        // expected TableInfo and compares it with TableInfo.read of the live table, throwing on
        // the first mismatch, so a migration that leaves a wrong column fails at open rather than
        // at a later query. Each Column gives name, type, not-null flag and position in the
        // primary key, 0 meaning not part of it.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(31);
        _columnsUsers.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsUsers.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0));
        _columnsUsers.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsUsers.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0));
        _columnsUsers.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0));
        _columnsUsers.put("isVip", new TableInfo.Column("isVip", "INTEGER", true, 0));
        _columnsUsers.put("preferredLanguage", new TableInfo.Column("preferredLanguage", "TEXT", false, 0));
        _columnsUsers.put("role", new TableInfo.Column("role", "INTEGER", true, 0));
        _columnsUsers.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsUsers.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0));
        _columnsUsers.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsUsers.put("head", new TableInfo.Column("head", "TEXT", false, 0));
        // id is the only primary-key column of users, so its position is 1.
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUsers.put("stateId", new TableInfo.Column("stateId", "INTEGER", true, 0));
        _columnsUsers.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsUsers.put("specialities", new TableInfo.Column("specialities", "TEXT", false, 0));
        _columnsUsers.put("price", new TableInfo.Column("price", "INTEGER", true, 0));
        _columnsUsers.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0));
        _columnsUsers.put("npi", new TableInfo.Column("npi", "TEXT", false, 0));
        _columnsUsers.put("acceptLanguage", new TableInfo.Column("acceptLanguage", "TEXT", false, 0));
        _columnsUsers.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0));
        _columnsUsers.put("validated", new TableInfo.Column("validated", "INTEGER", true, 0));
        _columnsUsers.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0));
        _columnsUsers.put("specialtyId", new TableInfo.Column("specialtyId", "INTEGER", true, 0));
        _columnsUsers.put("experience", new TableInfo.Column("experience", "INTEGER", true, 0));
        _columnsUsers.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsUsers.put("mrn", new TableInfo.Column("mrn", "TEXT", false, 0));
        _columnsUsers.put("online", new TableInfo.Column("online", "INTEGER", true, 0));
        _columnsUsers.put("advisor", new TableInfo.Column("advisor", "INTEGER", true, 0));
        _columnsUsers.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0));
        // The sets are empty because the users table declares no foreign keys or indices; any
        // added to the entity must also appear here or the comparison fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        // TableInfo equality covers the table name, columns, foreign keys and indices, and the
        // message prints both layouts so the differing column can be spotted.
        if (! _infoUsers.equals(_existingUsers)) {
          throw new IllegalStateException("Migration didn't properly handle users(com.brasaren.micmd.model.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // The same check for user_tracing; latitude and longitude must read back as REAL NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserTracing = new HashMap<String, TableInfo.Column>(6);
        _columnsUserTracing.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0));
        _columnsUserTracing.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUserTracing.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsUserTracing.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsUserTracing.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsUserTracing.put("zip_code", new TableInfo.Column("zip_code", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTracing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTracing = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTracing = new TableInfo("user_tracing", _columnsUserTracing, _foreignKeysUserTracing, _indicesUserTracing);
        final TableInfo _existingUserTracing = TableInfo.read(_db, "user_tracing");
        if (! _infoUserTracing.equals(_existingUserTracing)) {
          throw new IllegalStateException("Migration didn't properly handle user_tracing(com.brasaren.micmd.model.UserTracing).\n"
                  + " Expected:\n" + _infoUserTracing + "\n"
                  + " Found:\n" + _existingUserTracing);
        }
        // For messages, createdAt is expected as INTEGER with notNull false, and primaryId, not
        // id, is the key column.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(13);
        _columnsMessages.put("receiver", new TableInfo.Column("receiver", "TEXT", false, 0));
        _columnsMessages.put("additional", new TableInfo.Column("additional", "TEXT", false, 0));
        _columnsMessages.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsMessages.put("channel_id", new TableInfo.Column("channel_id", "TEXT", false, 0));
        _columnsMessages.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsMessages.put("sender", new TableInfo.Column("sender", "TEXT", false, 0));
        _columnsMessages.put("seq", new TableInfo.Column("seq", "TEXT", false, 0));
        _columnsMessages.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsMessages.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsMessages.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1));
        _columnsMessages.put("file", new TableInfo.Column("file", "TEXT", false, 0));
        _columnsMessages.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0));
        _columnsMessages.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          throw new IllegalStateException("Migration didn't properly handle messages(com.brasaren.micmd.model.MessageModel).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(10);
        _columnsChannel.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1));
        _columnsChannel.put("owner", new TableInfo.Column("owner", "TEXT", false, 0));
        _columnsChannel.put("channel_id", new TableInfo.Column("channel_id", "TEXT", false, 0));
        _columnsChannel.put("is_delete", new TableInfo.Column("is_delete", "INTEGER", true, 0));
        _columnsChannel.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsChannel.put("channel_type", new TableInfo.Column("channel_type", "INTEGER", true, 0));
        _columnsChannel.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0));
        _columnsChannel.put("last_message_id", new TableInfo.Column("last_message_id", "TEXT", false, 0));
        _columnsChannel.put("last_view_time", new TableInfo.Column("last_view_time", "TEXT", false, 0));
        _columnsChannel.put("un_read_count", new TableInfo.Column("un_read_count", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannel = new TableInfo("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(_db, "channel");
        if (! _infoChannel.equals(_existingChannel)) {
          throw new IllegalStateException("Migration didn't properly handle channel(com.brasaren.micmd.data.db.entity.ChannelEntity).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        // channel_members is the last table checked; returning without an exception lets the open
        // proceed.
        final HashMap<String, TableInfo.Column> _columnsChannelMembers = new HashMap<String, TableInfo.Column>(23);
        _columnsChannelMembers.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1));
        _columnsChannelMembers.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0));
        _columnsChannelMembers.put("channel_id", new TableInfo.Column("channel_id", "TEXT", false, 0));
        _columnsChannelMembers.put("head", new TableInfo.Column("head", "TEXT", false, 0));
        _columnsChannelMembers.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0));
        _columnsChannelMembers.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0));
        _columnsChannelMembers.put("role", new TableInfo.Column("role", "INTEGER", true, 0));
        _columnsChannelMembers.put("mrn", new TableInfo.Column("mrn", "TEXT", false, 0));
        _columnsChannelMembers.put("online", new TableInfo.Column("online", "INTEGER", true, 0));
        _columnsChannelMembers.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0));
        _columnsChannelMembers.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0));
        _columnsChannelMembers.put("preferred_language", new TableInfo.Column("preferred_language", "TEXT", false, 0));
        _columnsChannelMembers.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsChannelMembers.put("specialties", new TableInfo.Column("specialties", "TEXT", false, 0));
        _columnsChannelMembers.put("price", new TableInfo.Column("price", "INTEGER", true, 0));
        _columnsChannelMembers.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0));
        _columnsChannelMembers.put("npi", new TableInfo.Column("npi", "TEXT", false, 0));
        _columnsChannelMembers.put("accept_language", new TableInfo.Column("accept_language", "TEXT", false, 0));
        _columnsChannelMembers.put("validated", new TableInfo.Column("validated", "INTEGER", true, 0));
        _columnsChannelMembers.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0));
        _columnsChannelMembers.put("user_specialty_id", new TableInfo.Column("user_specialty_id", "INTEGER", true, 0));
        _columnsChannelMembers.put("experience", new TableInfo.Column("experience", "INTEGER", true, 0));
        _columnsChannelMembers.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannelMembers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannelMembers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannelMembers = new TableInfo("channel_members", _columnsChannelMembers, _foreignKeysChannelMembers, _indicesChannelMembers);
        final TableInfo _existingChannelMembers = TableInfo.read(_db, "channel_members");
        if (! _infoChannelMembers.equals(_existingChannelMembers)) {
          throw new IllegalStateException("Migration didn't properly handle channel_members(com.brasaren.micmd.data.db.entity.ChannelMemberEntity).\n"
                  + " Expected:\n" + _infoChannelMembers + "\n"
                  + " Found:\n" + _existingChannelMembers);
        }
      }
    }, "c50f131ada1c716068c139a92338bdce", "a4a586427dcd0b8c7b443f836c719638");
    // The open helper is configured with the database name from the builder's configuration and
    // the RoomOpenHelper above as its callback, so table creation, upgrades and validation all run
    // through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the concrete helper; no database file is opened
    // here, since opening happens on the first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless main-thread queries were allowed on the builder,
    // throwing IllegalStateException otherwise.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so either every table is emptied or, if one
      // statement throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `user_tracing`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `channel`");
      _db.execSQL("DELETE FROM `channel_members`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed; if
      // setTransactionSuccessful was never reached, the deletes are rolled back.
      super.endTransaction();
      // The checkpoint and VACUUM give the freed pages back to the file once the rows are gone.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had already
      // opened one around this call and the database is still in it.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The listed names are the tables whose writes the tracker reports to observers; a table left
    // out here would never signal changes.
    return new InvalidationTracker(this, "users","user_tracing","messages","channel","channel_members");
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: the unsynchronized read serves the common case, and the second null
    // check inside the lock stops two threads that both saw null from building two instances. All
    // four accessors lock on this same database object.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public ChannelMemberDao channelMemberDao() {
    if (_channelMemberDao != null) {
      return _channelMemberDao;
    } else {
      synchronized(this) {
        if(_channelMemberDao == null) {
          _channelMemberDao = new ChannelMemberDao_Impl(this);
        }
        return _channelMemberDao;
      }
    }
  }
}
