/*
 * Wraps the "data" array as a list of LanguageModel, next to the status and message inherited from
 * BaseResponse.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.LanguageModel;

import java.util.List;

public class LanguageResponse  extends BaseResponse{

    @SerializedName("data")
    @Expose
    private List<LanguageModel> data;

    public List<LanguageModel> getData() {
        return data;
    }
}
