/*
 * Maps the JSON "data" object to a DoctorModel stored under the name user; getUser returns null if
 * the key was missing.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.DoctorModel;

public class DoctorDetailResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private DoctorModel user;

    public DoctorModel getUser() {
        return user;
    }
}
