/*
 * Wraps one EhrDirectoryModel from "data"; its getter shares its name with EhrDirectoryResponse's
 * getter, which returns a list.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brasaren.micmd.model.EhrDirectoryModel;

public class EhrResponse extends BaseResponse {
    @SerializedName("data")
    @Expose
    private EhrDirectoryModel ehrDirectory;

    public EhrDirectoryModel getEhrDirectory() {
        return ehrDirectory;
    }
}
