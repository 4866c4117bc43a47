/*
 * Request body with one session_id value. The empty constructor leaves it null, and Gson omits a
 * null field by default.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogoutRequest {

    @SerializedName("session_id")
    @Expose
    private String sessionId;

    public LogoutRequest(String id) {
        sessionId = id;
    }

    public LogoutRequest() {

    }
}
