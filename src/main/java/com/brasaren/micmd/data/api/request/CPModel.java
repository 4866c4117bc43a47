/*
 * Request body built through setters that holds two values sent as new_password and old_password,
 * plus a user_id. The Java field names differ from the JSON keys, so the @SerializedName values
 * decide what is sent.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CPModel {
    @SerializedName("new_password")
    @Expose
    private String newPs;

    @SerializedName("old_password")
    @Expose
    private String oldPs;

    @SerializedName("user_id")
    @Expose
    private String userId;

    public void setOldPs(String oldPs) {
        this.oldPs = oldPs;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNewPs(String newPs) {
        this.newPs = newPs;
    }
}
