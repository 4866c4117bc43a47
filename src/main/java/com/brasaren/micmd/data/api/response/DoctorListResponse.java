/*
 * Wraps the "data" array as a list of DoctorModel, next to the status and message inherited from
 * BaseResponse.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.DoctorModel;

import java.util.List;

public class DoctorListResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private List<DoctorModel> data;


    public List<DoctorModel> getData() {
        return data;
    }
}
