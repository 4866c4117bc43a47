/*
 * Wraps the "data" array as a list of PreConsultationListModel; the getter returns null when the
 * reply has no "data" key, next to the inherited status and message.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.PreConsultationListModel;

import java.util.List;

public class PreConsultationResponse  extends BaseResponse{
    @SerializedName("data")
    @Expose
    private List<PreConsultationListModel> preConsultationList;

    public List<PreConsultationListModel> getPreConsultationList() {
        return preConsultationList;
    }
}
