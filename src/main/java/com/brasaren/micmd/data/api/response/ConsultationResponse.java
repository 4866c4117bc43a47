/*
 * Wraps the "data" array as a list of ConsulationListModel, the same element type that
 * ConsultationDetailResponse and OrderResponse each hold as one object.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.ConsulationListModel;

import java.util.List;

public class ConsultationResponse  extends BaseResponse{

    @SerializedName("data")
    @Expose
    private List<ConsulationListModel> consultationList;

    public List<ConsulationListModel> getConsultationList() {
        return consultationList;
    }
}
