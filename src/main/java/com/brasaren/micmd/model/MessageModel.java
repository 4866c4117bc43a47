package com.brasaren.micmd.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

@Entity(tableName = "messages")
public class MessageModel implements Serializable {

    /**
     * With autoGenerate, Room treats a value of 0 as unset and assigns the next key on insert, so
     * new rows should keep 0 here; it is also exposed to JSON as primary_id.
     */
    @PrimaryKey(autoGenerate = true)
    @Expose
    @SerializedName("primary_id")
    private int primaryId;

    public int getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    @Expose
    @SerializedName("id")
    @ColumnInfo(name = "id")
    public String id;

    @Expose
    @SerializedName("channel_id")
    @ColumnInfo(name = "channel_id")
    public String channelId;

    @Expose
    @SerializedName("sender")
    @ColumnInfo(name = "sender")
    public String sender;

    @Expose
    @SerializedName("receiver")
    @ColumnInfo(name = "receiver")
    public String receiver;

    @Expose
    @SerializedName("type")
    @ColumnInfo(name = "type")
    public String type;

    @Expose
    @ColumnInfo(name = "file")
    @SerializedName("file")
    public String file;

    /**
     * filepath is both a JSON key and a column, unlike Message, which keeps its file path only in
     * memory.
     */
    @Expose
    @ColumnInfo(name = "filepath")
    @SerializedName("filepath")
    public String filepath;

    @Expose
    @ColumnInfo(name = "text")
    @SerializedName("text")
    public String text;

    /**
     * Stored as a String here, while Message holds seq as a Number.
     */
    @Expose
    @ColumnInfo(name = "seq")
    @SerializedName("seq")
    public String seq;

    @Expose
    @ColumnInfo(name = "additional")
    @SerializedName("additional")
    public String additional;

    @Expose
    @ColumnInfo(name = "created_at")
    @SerializedName("created_at")
    public String created_at;

    @Expose
    @SerializedName("createdAt")
    public Date createdAt;

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }
}
