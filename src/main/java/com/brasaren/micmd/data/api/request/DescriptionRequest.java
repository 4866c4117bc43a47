/*
 * Request body with a description and a user id. The two-argument constructor takes the
 * description first, and getUserId is the only getter; the empty constructor leaves both fields
 * null.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DescriptionRequest {
    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("user_id")
    @Expose
    private String userId;

    public DescriptionRequest() {}

    public DescriptionRequest(String description, String id) {
        this.description = description;
        this.userId = id;
    }

    public String getUserId() {
        return userId;
    }
}
