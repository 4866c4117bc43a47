/*
 * Innermost layer of the STUN config reply: the "ice_servers" array, each entry parsed as a
 * StunResponse, with no status or message.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigResponse {

    @SerializedName("ice_servers")
    @Expose
    private List<StunResponse> ice_servers;

    public List<StunResponse> getIce_servers() {
        return ice_servers;
    }
}
