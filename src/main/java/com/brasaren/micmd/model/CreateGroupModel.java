/*
 * Read-only Gson model carrying a channel id, user id and last message id from snake_case JSON
 * keys; Gson fills the private fields directly.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateGroupModel {

    @Expose
    @SerializedName("channel_id")
    private String channelId;

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("last_message_id")
    private String lastMessageId;

    public String getChannelId() {
        return channelId;
    }

    public String getUserId() {
        return userId;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }
}
