/*
 * Request body carrying one user_id value, set by the constructor and never changed afterwards.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvitedDoctorRequest {
    @SerializedName("user_id")
    @Expose
    private String userId;

    public InvitedDoctorRequest(String id) {
        userId = id;
    }
}
