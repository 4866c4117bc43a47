/*
 * Middle layer between StunConfigResponse's "data" and ConfigResponse, read from the "config" key;
 * it carries no status or message.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigDataResponse {

    @SerializedName("config")
    @Expose
    private ConfigResponse config;

    public ConfigResponse getConfig() {
        return config;
    }
}
