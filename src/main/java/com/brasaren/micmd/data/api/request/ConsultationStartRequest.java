package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Starts a paid consultation in a channel; payment_type is the way the patient paid.
 */
public class ConsultationStartRequest {
    @SerializedName("channel_id")
    @Expose
    private String channelId;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("payment_type")
    @Expose
    private String paymentType;

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
