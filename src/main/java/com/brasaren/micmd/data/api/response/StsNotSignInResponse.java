/*
 * Wraps an StsNotSignModel from "data"; its getter is named getStsbody, the same name StsResponse
 * uses for a different model type.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.StsNotSignModel;

public class StsNotSignInResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private StsNotSignModel stsNotSignModel;

    public StsNotSignModel getStsbody() {
        return stsNotSignModel;
    }
}
