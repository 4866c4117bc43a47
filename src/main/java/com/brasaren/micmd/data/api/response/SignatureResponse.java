/*
 * Wraps one SignatureModel from the reply's "data" key, alongside the status and message from
 * BaseResponse.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.SignatureModel;

public class SignatureResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private SignatureModel signature;

    public SignatureModel getSignature() {
        return signature;
    }
}
