package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A doctor's request that the patient of a channel start a consultation.
 */
public class RequestConsultationRequest {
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
