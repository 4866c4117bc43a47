/*
 * Configuration response that combines the StsModel settings under "oss_setting" with two flags,
 * "enable_doctor_register" and "consultation_fee_zero". A missing flag leaves its boolean false,
 * and missing settings leave getStsModel returning null.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StsNotSignModel {
    @Expose
    @SerializedName("oss_setting")
    private StsModel stsModel;

    @Expose
    @SerializedName("enable_doctor_register")
    private boolean enableDocRegist;

    @Expose
    @SerializedName("consultation_fee_zero")
    private boolean freeZero;

    public boolean isEnableDocRegist() {
        return enableDocRegist;
    }

    public boolean isFreeZero() {
        return freeZero;
    }

    public StsModel getStsModel() {
        return stsModel;
    }
}
