/*
 * Wraps a list of EhrFileModel items so Gson sends them as an array under the key data.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.EhrFileModel;

import java.util.List;

public class AddFileRequest {

    @SerializedName("data")
    @Expose
    private List<EhrFileModel> fileModels;

    /**
     * Keeps the caller's list reference, so changes made to that list before serialization show in
     * the body.
     */
    public AddFileRequest(List<EhrFileModel> fileModels) {
        this.fileModels = fileModels;
    }

}
