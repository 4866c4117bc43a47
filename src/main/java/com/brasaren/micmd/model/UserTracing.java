package com.brasaren.micmd.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Room entity of the "user_tracing" table: one location reading of a user. updatedAt is the
 * reading time in milliseconds.
 */
@Entity(tableName = "user_tracing")
public class UserTracing {

    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "updated_at")
    public long updatedAt;

    @ColumnInfo(name = "user_id")
    public String userId;

    public double latitude;

    public double longitude;

    @ColumnInfo(name = "zip_code")
    public String zipCode;
}
