/*
 * Wraps the "data" array as a list of MajorModel, beside the status and message inherited from
 * BaseResponse.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.MajorModel;

import java.util.List;

public class SpecialtyResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<MajorModel> data;

    public List<MajorModel> getData() {
        return data;
    }
}
