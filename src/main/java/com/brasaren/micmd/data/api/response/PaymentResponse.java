/*
 * Wraps the "data" array as a list of PaymentRecordModel, alongside the status and message
 * inherited from BaseResponse.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.PaymentRecordModel;

import java.util.List;

public class PaymentResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private List<PaymentRecordModel> payment;

    public List<PaymentRecordModel> getPayment() {
        return payment;
    }
}
