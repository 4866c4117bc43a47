/*
 * Wraps one ConsulationListModel from "data" next to the inherited status and message;
 * ConsultationResponse holds a list of the same model.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.ConsulationListModel;

public class ConsultationDetailResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private ConsulationListModel consultationList;

    public ConsulationListModel getConsultationList() {
        return consultationList;
    }
}
