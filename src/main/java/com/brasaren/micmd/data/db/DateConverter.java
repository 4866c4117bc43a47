package com.brasaren.micmd.data.db;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

/**
 * Stores a Date as its milliseconds since the epoch. A null Date is stored as 0, which reads back
 * as the epoch, not as null.
 */
public class DateConverter {

    @TypeConverter
    public static long converterDate(Date date) {
        return date == null ? 0 : date.getTime();
    }

    @TypeConverter
    public static Date revertDate(long time) {
        return new Date(time);
    }
}
