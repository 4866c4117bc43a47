/*
 * Stores one chat channel as a row of the Room table "channel", and the same object can also pass
 * through Gson under the snake_case names or through Java serialization. An instance is built from
 * a ChannelModel plus the owner, unread count and last view time the caller supplies. refresh
 * later copies newer model values into that instance and keeps its key, so an update writes back
 * to the same row.
 */
package com.brasaren.micmd.data.db.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.ChannelModel;

import java.io.Serializable;

@Entity(tableName = "channel")
public class ChannelEntity implements Serializable {
    /**
     * With autoGenerate, Room treats 0 as not set and assigns a new id on insert, so entities
     * built by either constructor get their id then.
     */
    @Expose
    @SerializedName("primary_id")
    @PrimaryKey(autoGenerate = true)
    private int primaryId;

    @Expose
    @SerializedName("channel_id")
    @ColumnInfo(name = "channel_id")
    private String channelId;

    @Expose
    @SerializedName("user_id")
    @ColumnInfo(name = "user_id")
    private String userId;

    /**
     * Without a ColumnInfo, Room names this column after the field, "owner".
     */
    @Expose
    @SerializedName("owner")
    private String owner;

    @Expose
    @SerializedName("is_delete")
    @ColumnInfo(name = "is_delete")
    private boolean isDelete;

    @Expose
    @SerializedName("channel_type")
    @ColumnInfo(name = "channel_type")
    private int channelType;

    @Expose
    @SerializedName("display_name")
    @ColumnInfo(name = "display_name")
    private String displayName;

    @Expose
    @SerializedName("last_message_id")
    @ColumnInfo(name = "last_message_id")
    private String lastMessageId;

    @Expose
    @SerializedName("last_view_time")
    @ColumnInfo(name = "last_view_time")
    private String lastViewTime;

    @Expose
    @SerializedName("un_read_count")
    @ColumnInfo(name = "un_read_count")
    private int unReadCount;

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(int id) {
        this.primaryId = id;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public String getLastViewTime() {
        return lastViewTime;
    }

    public void setLastViewTime(String lastViewTime) {
        this.lastViewTime = lastViewTime;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    /**
     * The channel id, user, type, display name and last message id come from the model; owner,
     * unread count and last view time are not taken from the model. isDelete always starts at
     * false.
     */
    public ChannelEntity(ChannelModel channelModel, String owner, int unreadCount, String lastviewTime) {
        this.channelId = channelModel.getChannelId();
        this.isDelete = false;
        this.userId = channelModel.userId;
        this.owner = owner;
        this.channelType = channelModel.channelType;
        this.displayName = channelModel.displayName;
        this.lastMessageId = channelModel.lastMessageId;
        this.lastViewTime = lastviewTime;
        this.unReadCount = unreadCount;
    }

    /**
     * Gives Room and Gson a constructor without arguments; they then fill the fields themselves.
     */
    public ChannelEntity() {
    }

    /**
     * primaryId, channelId, owner and isDelete are left untouched, so the refreshed object still
     * matches its stored row and an update keyed on primaryId overwrites that row.
     */
    public void refresh(ChannelModel channelModel, int unreadCount, String lastviewTime) {
        this.userId = channelModel.getUserId();
        this.channelType = channelModel.getChannelType();
        this.displayName = channelModel.getDisplayName();
        this.lastMessageId = channelModel.getLastMessageId();
        this.lastViewTime = lastviewTime;
        this.unReadCount = unreadCount;
    }

}
