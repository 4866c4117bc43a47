/*
 * Wraps the "data" array as a list of EhrDirecoryListModel; EhrResponse reads the same key as one
 * EhrDirectoryModel, a different type.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.EhrDirecoryListModel;

import java.util.List;

public class EhrDirectoryResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private List<EhrDirecoryListModel> ehrDirectory;

    public List<EhrDirecoryListModel> getEhrDirectory() {
        return ehrDirectory;
    }
}
