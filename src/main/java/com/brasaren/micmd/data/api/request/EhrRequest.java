package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A doctor's request to see a patient's EHR folders. user_id is the doctor and is also the path
 * of the call.
 */
public class EhrRequest {
    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("channel_id")
    @Expose
    private String channelId;

    @SerializedName("patient_id")
    @Expose
    private String patientId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
