/*
 * Request body with phone, sms_type, code and valid fields. valid is false after either
 * constructor, because the main one sets it to false and the empty one leaves the default.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateSmsRequest {
    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("sms_type")
    @Expose
    private int smsType;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("valid")
    @Expose
    private boolean valid;

    public ValidateSmsRequest(String phone, int type, String code) {
        this.phone = phone;
        this.smsType = type;
        this.code = code;
        this.valid = false;
    }

    /**
     * Leaves phone and code null and sms_type at 0.
     */
    public ValidateSmsRequest() {
    }
}
