/*
 * Keeps the "data" payload untyped as Object, so Gson yields generic maps, lists, numbers or
 * strings.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonResponse extends BaseResponse {

    @SerializedName("data")
    @Expose

    private Object data;

    public Object getData() {
        return data;
    }
}
