/*
 * Wraps the order reply's "data" object as a ConsulationListModel, the same model
 * ConsultationDetailResponse uses for one consultation.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.ConsulationListModel;

public class OrderResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private ConsulationListModel consulation;

    public ConsulationListModel getConsulation() {
        return consulation;
    }
}
