/*
 * Upload result holding the file name and "fid" read from JSON, plus a success flag; it does not
 * extend BaseResponse, so it has no status or message.
 */
package com.brasaren.micmd.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadResponse {

    @SerializedName("fileName")
    @Expose
    private String fileName;
    @SerializedName("fid")
    @Expose
    private String fid;
    private boolean success;


    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
