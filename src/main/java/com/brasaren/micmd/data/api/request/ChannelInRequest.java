package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Enters a channel. peer_id may be empty, and the reply tells who of the channel is online.
 */
public class ChannelInRequest {
    @SerializedName("channel_id")
    @Expose
    private String channelId;

    @SerializedName("peer_id")
    @Expose
    private String peerId;

    @SerializedName("user_id")
    @Expose
    private String userId;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPeerId(String peerId) {
        this.peerId = peerId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
