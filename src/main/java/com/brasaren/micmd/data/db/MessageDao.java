/*
 * Room data-access interface for the messages table: inserts and batch updates of MessageModel
 * rows, lookups by message id or by channel, a page query for older messages, and a single-column
 * update of filepath by message id.
 */
package com.brasaren.micmd.data.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.brasaren.micmd.model.MessageModel;

import java.util.Date;
import java.util.List;

@Dao
public interface MessageDao {
    @Insert
    void insert(MessageModel message);

    @Update
    void Update(MessageModel... messages);


    /**
     * Matches on id alone, across all channels.
     */
    @Query("SELECT * FROM messages where id = :messageId")
    MessageModel getLastMessage(String messageId);

    @Query("SELECT * From messages where channel_id = :channelId")
    List<MessageModel> getAllMessageWithChannelId(String channelId);

    @Query("SELECT * From messages where channel_id = :channelId AND id = :uid")
    MessageModel getMessage(String channelId, String uid);

    /**
     * Returns at most 20 messages older than date, newest first; rows with null createdAt never
     * satisfy the < test and are left out.
     */
    @Query("SELECT * From messages where channel_id = :channelId AND createdAt < :date order by createdAt DESC limit 20")
    List<MessageModel> getMessageFilterCreated(String channelId, Date date);


    @Query("UPDATE messages SET filepath = :filepath WHERE id = :Id")
    void updateMessageFilepath (String filepath, String Id);
}
