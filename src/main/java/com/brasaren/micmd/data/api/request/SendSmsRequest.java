/*
 * Request body with a phone value and an int sent as sms_type. The empty constructor leaves phone
 * null and sms_type at 0.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendSmsRequest {
    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("sms_type")
    @Expose
    private int smsType;

    public SendSmsRequest(String phone, int type) {
        this.phone = phone;
        this.smsType = type;
    }

    public SendSmsRequest() {

    }
}
