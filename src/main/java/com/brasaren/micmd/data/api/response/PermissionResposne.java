/*
 * Wraps one Permission object from the reply's "data" key, alongside the status and message
 * inherited from BaseResponse.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.Permission;

public class PermissionResposne extends BaseResponse {

    @SerializedName("data")
    @Expose
    private Permission permission;

    public Permission getPermission() {
        return permission;
    }
}
