package com.brasaren.micmd.data.db;

import android.arch.persistence.room.RoomDatabase;

/**
 * Room-backed implementation of UserDao. UserDao declares no queries, so this only holds the
 * database it was built for.
 */
public class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
