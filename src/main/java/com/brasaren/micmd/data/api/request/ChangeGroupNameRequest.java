/*
 * Request body with a single display_name value, set once through the constructor and never
 * changed afterwards.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeGroupNameRequest {
    @SerializedName("display_name")
    @Expose
    private String displayName;

    public ChangeGroupNameRequest(String name) {
        displayName = name;
    }
}
