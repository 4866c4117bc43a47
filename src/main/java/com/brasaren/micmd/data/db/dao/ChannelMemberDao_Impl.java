/*
 * Maps rows of the channel_members table to ChannelMemberEntity objects and back, over one shared
 * RoomDatabase. The constructor builds statement adapters whose SQL text and bind methods must
 * list the same 23 columns in the same order. insert and update run their adapter inside a
 * database transaction, so a failure rolls the whole call back. The two query methods bind their
 * string arguments, read each cursor row into a new entity, and always close the cursor and
 * release the pooled query, even when reading throws.
 */
package com.brasaren.micmd.data.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;

import java.util.ArrayList;
import java.util.List;

public class ChannelMemberDao_Impl implements ChannelMemberDao {
  /**
   * Database handle shared by the adapters and both queries; every read and write in this class
   * goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Prepares and binds the INSERT statement for one entity; insert reuses it on each call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChannelMemberEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfChannelMemberEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfChannelMemberEntity;

  public ChannelMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelMemberEntity = new EntityInsertionAdapter<ChannelMemberEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 in primaryId, so an entity whose primaryId is 0 is
        // inserted with NULL there. OR ABORT makes a constraint conflict abort the statement with
        // an error, which insert lets propagate so the transaction rolls back.
        return "INSERT OR ABORT INTO `channel_members`(`primaryId`,`user_id`,`channel_id`,`head`,`first_name`,`last_name`,`role`,`mrn`,`online`,`birthday`,`gender`,`preferred_language`,`phone`,`specialties`,`price`,`interval`,`npi`,`accept_language`,`validated`,`is_active`,`user_specialty_id`,`experience`,`description`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMemberEntity value) {
        // Placeholder positions 1 to 23 follow the column list of the INSERT text in order, so
        // adding or moving a column means changing the SQL and every index below together. For
        // example, first_name is the fifth column and binds at 5.
        stmt.bindLong(1, value.getPrimaryId());
        // Each nullable string goes through bindNull when null, because bindString is not used for
        // null values here.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannelId());
        }
        if (value.getHead() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHead());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        // int fields such as role are widened to long, the only integer bind this statement
        // offers.
        stmt.bindLong(7, value.getRole());
        if (value.getMrn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMrn());
        }
        // Booleans are stored as 1 for true and 0 for false; the query methods read them back with
        // a nonzero test.
        final int _tmp;
        _tmp = value.isOnline() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // birthday, gender, preferredLanguage and phone are read straight from the entity's fields
        // rather than through getters, and the query methods assign them the same way.
        if (value.birthday == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.birthday);
        }
        stmt.bindLong(11, value.gender);
        if (value.preferredLanguage == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.preferredLanguage);
        }
        if (value.phone == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.phone);
        }
        if (value.getSpecialities() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSpecialities());
        }
        stmt.bindLong(15, value.getPrice());
        stmt.bindLong(16, value.getInterval());
        if (value.getNpi() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNpi());
        }
        if (value.getAcceptLanguage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcceptLanguage());
        }
        final int _tmp_1;
        _tmp_1 = value.isValidated() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        // The specialty id goes to the user_specialty_id column, position 21, matching the name
        // the queries read it back from.
        stmt.bindLong(21, value.getSpecialtyId());
        stmt.bindLong(22, value.getExperience());
        if (value.getDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfChannelMemberEntity = new EntityDeletionOrUpdateAdapter<ChannelMemberEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `channel_members` WHERE `primaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMemberEntity value) {
        stmt.bindLong(1, value.getPrimaryId());
      }
    };
    // Prepares the UPDATE for one entity, keyed on primaryId; it has 24 placeholders, 23 for the
    // SET list and one for the WHERE clause.
    this.__updateAdapterOfChannelMemberEntity = new EntityDeletionOrUpdateAdapter<ChannelMemberEntity>(__db) {
      @Override
      public String createQuery() {
        // SET also rewrites primaryId with the entity's own value, so the key of the matched row
        // stays unchanged. OR ABORT turns a constraint conflict into an error instead of a silent
        // skip.
        return "UPDATE OR ABORT `channel_members` SET `primaryId` = ?,`user_id` = ?,`channel_id` = ?,`head` = ?,`first_name` = ?,`last_name` = ?,`role` = ?,`mrn` = ?,`online` = ?,`birthday` = ?,`gender` = ?,`preferred_language` = ?,`phone` = ?,`specialties` = ?,`price` = ?,`interval` = ?,`npi` = ?,`accept_language` = ?,`validated` = ?,`is_active` = ?,`user_specialty_id` = ?,`experience` = ?,`description` = ? WHERE `primaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChannelMemberEntity value) {
        // Positions 1 to 23 bind exactly as in the insert adapter, so both must change together
        // when a column is added.
        stmt.bindLong(1, value.getPrimaryId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getChannelId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannelId());
        }
        if (value.getHead() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHead());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        stmt.bindLong(7, value.getRole());
        if (value.getMrn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMrn());
        }
        // Same 1/0 encoding as the insert binding.
        final int _tmp;
        _tmp = value.isOnline() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.birthday == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.birthday);
        }
        stmt.bindLong(11, value.gender);
        if (value.preferredLanguage == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.preferredLanguage);
        }
        if (value.phone == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.phone);
        }
        if (value.getSpecialities() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSpecialities());
        }
        stmt.bindLong(15, value.getPrice());
        stmt.bindLong(16, value.getInterval());
        if (value.getNpi() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getNpi());
        }
        if (value.getAcceptLanguage() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAcceptLanguage());
        }
        final int _tmp_1;
        _tmp_1 = value.isValidated() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        stmt.bindLong(21, value.getSpecialtyId());
        stmt.bindLong(22, value.getExperience());
        if (value.getDescription() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDescription());
        }
        // Position 24 fills the WHERE clause. With primaryId 7, the row whose primaryId is 7 is
        // rewritten; if no row has that key, nothing changes and no error is raised.
        stmt.bindLong(24, value.getPrimaryId());
      }
    };
  }

  @Override
  public void insert(ChannelMemberEntity channelMemberEntity) {
    // The transaction wraps the single insert so a failure in the statement leaves the table
    // untouched.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChannelMemberEntity.insert(channelMemberEntity);
      // Reached only when the insert did not throw; without it endTransaction would roll the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is ended on both paths: committed if marked successful,
      // rolled back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void update(ChannelMemberEntity... channelMemberEntity) {
    __db.beginTransaction();
    try {
      // Runs the update once per entity in the array, all inside one transaction, so either every
      // entity is written or none is. An empty array runs no statement and commits an empty
      // transaction. The count of changed rows that handleMultiple returns is not passed on.
      __updateAdapterOfChannelMemberEntity.handleMultiple(channelMemberEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChannelMemberEntity> getChannelMembers(String channelId) {
    // Returns every member row of one channel. A null channelId binds NULL, and channel_id = NULL
    // is never true in SQL, so that call yields an empty list rather than the rows with a NULL
    // channel_id.
    final String _sql = "select C.* from channel_members C where C.channel_id = ? ";
    // The 1 is the number of placeholders in _sql and must match it; the query object comes from a
    // pool and has to be released afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // Opened outside the try, so if query itself throws, neither the cursor nor the statement
    // reaches the finally block below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop; if the table lacks any named column,
      // getColumnIndexOrThrow throws and the finally block still cleans up.
      final int _cursorIndexOfPrimaryId = _cursor.getColumnIndexOrThrow("primaryId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channel_id");
      final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfMrn = _cursor.getColumnIndexOrThrow("mrn");
      final int _cursorIndexOfOnline = _cursor.getColumnIndexOrThrow("online");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfPreferredLanguage = _cursor.getColumnIndexOrThrow("preferred_language");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfSpecialities = _cursor.getColumnIndexOrThrow("specialties");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
      final int _cursorIndexOfNpi = _cursor.getColumnIndexOrThrow("npi");
      final int _cursorIndexOfAcceptLanguage = _cursor.getColumnIndexOrThrow("accept_language");
      final int _cursorIndexOfValidated = _cursor.getColumnIndexOrThrow("validated");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("is_active");
      final int _cursorIndexOfSpecialtyId = _cursor.getColumnIndexOrThrow("user_specialty_id");
      final int _cursorIndexOfExperience = _cursor.getColumnIndexOrThrow("experience");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      // Sized to the row count up front so the list does not grow while filling.
      final List<ChannelMemberEntity> _result = new ArrayList<ChannelMemberEntity>(_cursor.getCount());
      // Builds one fresh entity per row; rows come back in whatever order SQLite returns them,
      // since the query has no ORDER BY.
      while(_cursor.moveToNext()) {
        final ChannelMemberEntity _item;
        _item = new ChannelMemberEntity();
        final int _tmpPrimaryId;
        // primaryId is read as an int, while the bind side writes it with bindLong.
        _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
        _item.setPrimaryId(_tmpPrimaryId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpChannelId;
        _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        _item.setChannelId(_tmpChannelId);
        final String _tmpHead;
        _tmpHead = _cursor.getString(_cursorIndexOfHead);
        _item.setHead(_tmpHead);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        _item.setRole(_tmpRole);
        final String _tmpMrn;
        _tmpMrn = _cursor.getString(_cursorIndexOfMrn);
        _item.setMrn(_tmpMrn);
        final boolean _tmpOnline;
        // Any nonzero value counts as true, so a stored 2 reads as online, the same as 1.
        _tmpOnline = _cursor.getInt(_cursorIndexOfOnline) != 0;
        _item.setOnline(_tmpOnline);
        // These four columns are assigned to fields directly, mirroring how the adapters read
        // them.
        _item.birthday = _cursor.getString(_cursorIndexOfBirthday);
        _item.gender = _cursor.getInt(_cursorIndexOfGender);
        _item.preferredLanguage = _cursor.getString(_cursorIndexOfPreferredLanguage);
        _item.phone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpSpecialities;
        _tmpSpecialities = _cursor.getString(_cursorIndexOfSpecialities);
        _item.setSpecialities(_tmpSpecialities);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final int _tmpInterval;
        _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        _item.setInterval(_tmpInterval);
        final String _tmpNpi;
        _tmpNpi = _cursor.getString(_cursorIndexOfNpi);
        _item.setNpi(_tmpNpi);
        final String _tmpAcceptLanguage;
        _tmpAcceptLanguage = _cursor.getString(_cursorIndexOfAcceptLanguage);
        _item.setAcceptLanguage(_tmpAcceptLanguage);
        final boolean _tmpValidated;
        // validated and is_active use the same nonzero test as online.
        _tmpValidated = _cursor.getInt(_cursorIndexOfValidated) != 0;
        _item.setValidated(_tmpValidated);
        final boolean _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
        _item.setActive(_tmpIsActive);
        final int _tmpSpecialtyId;
        _tmpSpecialtyId = _cursor.getInt(_cursorIndexOfSpecialtyId);
        _item.setSpecialtyId(_tmpSpecialtyId);
        final int _tmpExperience;
        _tmpExperience = _cursor.getInt(_cursorIndexOfExperience);
        _item.setExperience(_tmpExperience);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        _result.add(_item);
      }
      // An empty cursor leaves the loop at once and returns an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool; both run whether the
      // loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChannelMemberEntity getChannelMemberById(String channelId, String userId) {
    // Looks up one member by channel and user; a null for either argument binds NULL, which never
    // matches, so the result is null.
    final String _sql = "select C.* from channel_members C where C.channel_id = ? and C.user_id = ?";
    // Two placeholders, bound in order: channel first at 1, user second at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    // The index is reset explicitly rather than incremented, so each argument's position is fixed
    // by the SQL order.
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPrimaryId = _cursor.getColumnIndexOrThrow("primaryId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("user_id");
      final int _cursorIndexOfChannelId = _cursor.getColumnIndexOrThrow("channel_id");
      final int _cursorIndexOfHead = _cursor.getColumnIndexOrThrow("head");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("first_name");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("last_name");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfMrn = _cursor.getColumnIndexOrThrow("mrn");
      final int _cursorIndexOfOnline = _cursor.getColumnIndexOrThrow("online");
      final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfPreferredLanguage = _cursor.getColumnIndexOrThrow("preferred_language");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfSpecialities = _cursor.getColumnIndexOrThrow("specialties");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfInterval = _cursor.getColumnIndexOrThrow("interval");
      final int _cursorIndexOfNpi = _cursor.getColumnIndexOrThrow("npi");
      final int _cursorIndexOfAcceptLanguage = _cursor.getColumnIndexOrThrow("accept_language");
      final int _cursorIndexOfValidated = _cursor.getColumnIndexOrThrow("validated");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("is_active");
      final int _cursorIndexOfSpecialtyId = _cursor.getColumnIndexOrThrow("user_specialty_id");
      final int _cursorIndexOfExperience = _cursor.getColumnIndexOrThrow("experience");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final ChannelMemberEntity _result;
      // Only the first row is read. If several rows share the same channel and user, which one is
      // returned is not defined, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new ChannelMemberEntity();
        final int _tmpPrimaryId;
        _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
        _result.setPrimaryId(_tmpPrimaryId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpChannelId;
        _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
        _result.setChannelId(_tmpChannelId);
        final String _tmpHead;
        _tmpHead = _cursor.getString(_cursorIndexOfHead);
        _result.setHead(_tmpHead);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final int _tmpRole;
        _tmpRole = _cursor.getInt(_cursorIndexOfRole);
        _result.setRole(_tmpRole);
        final String _tmpMrn;
        _tmpMrn = _cursor.getString(_cursorIndexOfMrn);
        _result.setMrn(_tmpMrn);
        final boolean _tmpOnline;
        // Same nonzero-means-true decoding as getChannelMembers, with the int held in a temporary
        // first.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp != 0;
        _result.setOnline(_tmpOnline);
        _result.birthday = _cursor.getString(_cursorIndexOfBirthday);
        _result.gender = _cursor.getInt(_cursorIndexOfGender);
        _result.preferredLanguage = _cursor.getString(_cursorIndexOfPreferredLanguage);
        _result.phone = _cursor.getString(_cursorIndexOfPhone);
        final String _tmpSpecialities;
        _tmpSpecialities = _cursor.getString(_cursorIndexOfSpecialities);
        _result.setSpecialities(_tmpSpecialities);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final int _tmpInterval;
        _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
        _result.setInterval(_tmpInterval);
        final String _tmpNpi;
        _tmpNpi = _cursor.getString(_cursorIndexOfNpi);
        _result.setNpi(_tmpNpi);
        final String _tmpAcceptLanguage;
        _tmpAcceptLanguage = _cursor.getString(_cursorIndexOfAcceptLanguage);
        _result.setAcceptLanguage(_tmpAcceptLanguage);
        final boolean _tmpValidated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfValidated);
        _tmpValidated = _tmp_1 != 0;
        _result.setValidated(_tmpValidated);
        final boolean _tmpIsActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_2 != 0;
        _result.setActive(_tmpIsActive);
        final int _tmpSpecialtyId;
        _tmpSpecialtyId = _cursor.getInt(_cursorIndexOfSpecialtyId);
        _result.setSpecialtyId(_tmpSpecialtyId);
        final int _tmpExperience;
        _tmpExperience = _cursor.getInt(_cursorIndexOfExperience);
        _result.setExperience(_tmpExperience);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the return and the exception path, so no cursor is left open and the pooled
      // query is always returned.
      _cursor.close();
      _statement.release();
    }
  }
}
