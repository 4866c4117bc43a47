/*
 * Wraps one IncomeModel from the reply's "data" key, beside the inherited status and message.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.IncomeModel;

public class IncomeResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private IncomeModel income;

    public IncomeModel getIncome() {
        return income;
    }
}
