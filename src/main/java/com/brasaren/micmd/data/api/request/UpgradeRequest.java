/*
 * Request body with one version string, sent under the key version and set by the constructor.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpgradeRequest {

    @SerializedName("version")
    @Expose
    private String version;

    public UpgradeRequest(String version) {
        this.version = version;
    }

}
