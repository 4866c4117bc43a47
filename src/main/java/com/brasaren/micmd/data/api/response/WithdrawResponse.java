/*
 * Wraps the "data" array as a list of WithdrawModel, beside the status and message inherited from
 * BaseResponse.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.WithdrawModel;

import java.util.List;

public class WithdrawResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private List<WithdrawModel> withdraw;

    public List<WithdrawModel> getWithdraw() {
        return withdraw;
    }
}
