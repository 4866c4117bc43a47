/*
 * Channel record that serves both as a Gson model and as a Room entity for the channels table;
 * each public field's column name matches its JSON key.
 */
package com.brasaren.micmd.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Entity(tableName = "channels")
public class ChannelModel implements Serializable {

    @Expose
    @ColumnInfo(name = "user_id")
    @SerializedName("user_id")
    public String userId;

    @Expose
    @ColumnInfo(name = "channel_id")
    @SerializedName("channel_id")
    public String channelId;

    @Expose
    @ColumnInfo(name = "display_name")
    @SerializedName("display_name")
    public String displayName;

    /**
     * Holds only the id of the last message; the message itself is not embedded here.
     */
    @Expose
    @ColumnInfo(name = "last_message_id")
    @SerializedName("last_message_id")
    public String lastMessageId;

    /**
     * Channel type is an int code whose values are not defined in this class.
     */
    @Expose
    @ColumnInfo(name = "channel_type")
    @SerializedName("channel_type")
    public int channelType;

    public String getLastMessageId() {
        return lastMessageId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getUserId() {
        return userId;
    }

    public int getChannelType() {
        return channelType;
    }
}
