/*
 * Request body carrying one ehr_request_id value, set only through the constructor.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateEhrRequest {

    @SerializedName("ehr_request_id")
    @Expose
    private String ehrRequestId;

    public UpdateEhrRequest(String requestId) {
        ehrRequestId = requestId;
    }

}
