/*
 * Request body carrying a user id and an active flag, which Gson writes under the keys user_id and
 * is_active.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveRequest {
    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("is_active")
    @Expose
    private boolean isActive;

    public ActiveRequest() {}

    /**
     * Takes the flag first, then the id.
     */
    public ActiveRequest(boolean isActive, String id) {
        this.isActive = isActive;
        this.userId = id;
    }

}
