/*
 * Wraps the request identifier that JSON supplies under "ehr_request_id" and exposes it as a
 * read-only String.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PermissionRequest {
    @Expose
    @SerializedName("ehr_request_id")
    private String requestId;

    public String getRequestId() {
        return requestId;
    }
}
