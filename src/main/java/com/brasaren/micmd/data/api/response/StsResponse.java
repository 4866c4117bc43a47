/*
 * Wraps one StsModel from "data"; StsNotSignInResponse uses the same getter name for a different
 * model.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.StsModel;

public class StsResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private StsModel stsbody;

    public StsModel getStsbody() {
        return stsbody;
    }
}
