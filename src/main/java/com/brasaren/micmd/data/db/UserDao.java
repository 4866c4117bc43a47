/*
 * Empty Room DAO interface for user data; it declares no queries.
 */
package com.brasaren.micmd.data.db;

import android.arch.persistence.room.Dao;

@Dao
public interface UserDao {
}
