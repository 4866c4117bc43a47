/*
 * Wraps one HealthyOffsetData object from "data", unlike HealthyResponse, which reads the same key
 * as a list.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.HealthyOffsetData;

public class HealthyOffsetResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private HealthyOffsetData data;

    public HealthyOffsetData getData() {
        return data;
    }
}
