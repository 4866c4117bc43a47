/*
 * Phone number and IP sent together when asking for an SMS code; @Expose keeps both fields when
 * Gson is configured to drop unexposed ones.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmsCodeRequest {

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("ip")
    private String ip;

    public SmsCodeRequest(String phone, String ip) {
        this.phone = phone;
        this.ip = ip;
    }
}
