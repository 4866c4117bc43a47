/*
 * Wraps one DiagnosisListModel from "data"; DiagnosisResponse holds a list of the same model for
 * the multi-item reply.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.DiagnosisListModel;

public class DiagnosisDetailResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private DiagnosisListModel diagnosis;

    public DiagnosisListModel getDiagnosis() {
        return diagnosis;
    }
}
