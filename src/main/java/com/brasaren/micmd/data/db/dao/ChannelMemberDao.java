/*
 * Room contract for the channel_members table: an insert, a varargs update, all members of one
 * channel, and one member found by channel id and user id.
 */
package com.brasaren.micmd.data.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;

import java.util.List;

@Dao
public interface ChannelMemberDao {
    @Insert
    void insert(ChannelMemberEntity channelEntity);
    @Update
    void update(ChannelMemberEntity... channelMemberEntity);

    /**
     * A null channelId matches no rows, since SQL equality with NULL is never true.
     */
    @Query("select C.* from channel_members C where C.channel_id = :channelId ")
    List<ChannelMemberEntity> getChannelMembers(String channelId);

    @Query("select C.* from channel_members C where C.channel_id = :channelId and C.user_id = :userId")
    ChannelMemberEntity getChannelMemberById(String channelId, String userId);

}
