/*
 * Wraps one UpgradeModel from the reply's "data" key, alongside the status and message inherited
 * from BaseResponse.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.UpgradeModel;

public class UpgradeResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private UpgradeModel upgradeModel;

    public UpgradeModel getUpgradeModel() {
        return upgradeModel;
    }
}
