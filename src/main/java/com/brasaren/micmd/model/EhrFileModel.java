package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One file of an EHR folder. fileId is the storage key of the uploaded object; eht_fileId is the
 * id of the file entry itself, the one sent back for deletion. selected is local UI state.
 */
public class EhrFileModel implements Serializable {

    @Expose
    @SerializedName("ehr_file_id")
    private String eht_fileId;

    @Expose
    @SerializedName("ehr_directory_id")
    private String dictoryId;

    @Expose
    @SerializedName("file_id")
    private String fileId;

    @Expose
    @SerializedName("display_name")
    private String name;

    /**
     * "image" or "pdf".
     */
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    private boolean selected;

    public String getEht_fileId() {
        return eht_fileId;
    }

    public void setEht_fileId(String eht_fileId) {
        this.eht_fileId = eht_fileId;
    }

    public void setDictoryId(String dictoryId) {
        this.dictoryId = dictoryId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
