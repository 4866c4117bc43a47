/*
 * Request body that sends a list of strings as an array under the key data, keeping the list
 * reference as passed.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EhrDeleteRequest {

    @SerializedName("data")
    @Expose
    private List<String> data;

    public EhrDeleteRequest(List<String> data) {
        this.data = data;
    }
}
