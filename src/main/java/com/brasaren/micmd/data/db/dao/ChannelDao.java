/*
 * Room contract for the channel table: an insert, a varargs update, a list of one owner's channels
 * filtered by the deletion flag, and two lookups of a single channel by owner and channel id.
 */
package com.brasaren.micmd.data.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.brasaren.micmd.data.db.entity.ChannelEntity;

import java.util.List;

@Dao
public interface ChannelDao {
    @Insert
    void insert(ChannelEntity channelEntity);
    @Update
    void update(ChannelEntity... channelEntity);

    @Query("select C.* from channel C where C.owner = :owner and C.is_delete = :delete")
    List<ChannelEntity> getAllChannel(String owner, boolean delete);

    @Query("select C.* from channel C where C.owner = :owner and C.channel_id = :channelId")
    ChannelEntity getChannelById(String owner, String channelId);

    /**
     * Matches the same rows as getChannelById, but takes the channel id first and the owner
     * second.
     */
    @Query("select C.* from channel C where C.channel_id = :channelId and C.owner = :owner")
    ChannelEntity getChannel(String channelId, String owner);

}
