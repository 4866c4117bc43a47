/*
 * Wraps a NewMessageResponse from "data", but getData returns it typed as Object, so callers cast
 * to reach its getters.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageListResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private NewMessageResponse data;

    public Object getData() {
        return data;
    }
}
