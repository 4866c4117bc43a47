/*
 * Wraps the "data" array as a list of HealthyModel; HealthyOffsetResponse reads the same key as
 * one HealthyOffsetData object.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.HealthyModel;

import java.util.List;

public class HealthyResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<HealthyModel> data;

    public List<HealthyModel> getData() {
        return data;
    }
}
