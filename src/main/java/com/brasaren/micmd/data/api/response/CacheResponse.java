/*
 * Extends BaseResponse with its payload: Gson maps the JSON "data" object into a CacheModel, and
 * the field stays null when that key is absent.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.CacheModel;

public class CacheResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private CacheModel data;

    public CacheModel getData() {
        return data;
    }
}
