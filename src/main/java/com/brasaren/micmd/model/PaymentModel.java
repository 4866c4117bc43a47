/*
 * Write-only request body built with setters and serialized by Gson; every value, including the
 * is_continue flag, is a String.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentModel {

    @Expose
    @SerializedName("client_ip")
    private String ip;

    @Expose
    @SerializedName("channel_id")
    private String channelId;

    @Expose
    @SerializedName("payment_type")
    private String paymentType;

    @Expose
    @SerializedName("is_continue")
    private String isContinue;

    /**
     * Fields never set stay null, and Gson by default omits null fields from the JSON it writes.
     */
    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setIsContinue(String isContinue) {
        this.isContinue = isContinue;
    }
}
