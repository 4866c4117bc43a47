/*
 * Wraps the "data" array as a list of DiagnosisListModel, the element type that
 * DiagnosisDetailResponse holds as a single object.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.DiagnosisListModel;

import java.util.List;

public class DiagnosisResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private List<DiagnosisListModel> diagnosis;

    public List<DiagnosisListModel> getDiagnosis() {
        return diagnosis;
    }
}
