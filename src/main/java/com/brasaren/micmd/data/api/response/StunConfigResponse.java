/*
 * Outer layer of the STUN config reply: "data" holds a ConfigDataResponse, whose "config" holds
 * the ice_servers list.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StunConfigResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private ConfigDataResponse configResponse;

    public ConfigDataResponse getConfigResponse() {
        return configResponse;
    }
}
