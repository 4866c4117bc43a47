package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Names the channel of a consultation and the user acting on it (accept, reject, cancel, leave,
 * last view).
 */
public class ConsultationRequest {
    @SerializedName("channel_id")
    @Expose
    private String channelId;

    @SerializedName("user_id")
    @Expose
    private String userId;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
