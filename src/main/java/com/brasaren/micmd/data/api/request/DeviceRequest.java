package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The phone a user signed in on, with its push token. device_type 1 is Android. The same request
 * adds the device at sign-in and removes it at log-out.
 */
public class DeviceRequest {
    @SerializedName("device_id")
    @Expose
    private String deviceId;

    @SerializedName("device_type")
    @Expose
    private int deviceType;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("device_token")
    @Expose
    private String deviceToken;

    @SerializedName("device_brand")
    @Expose
    private String deviceBrand;

    public void setDevoceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }
}
