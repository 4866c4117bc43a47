/*
 * Wraps one ConsultationScore from "data", alongside the status and message inherited from
 * BaseResponse.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsultationScoreResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private ConsultationScore data;

    public ConsultationScore getData() {
        return data;
    }
}
