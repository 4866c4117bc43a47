package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One EHR folder with its files. files is null when "files" is missing. selected is local UI
 * state, apart from the directory's own "is_selected".
 */
public class EhrDirecoryListModel implements Serializable {

    @Expose
    @SerializedName("directory")
    private EhrDirectoryModel directory;

    @Expose
    @SerializedName("files")
    private List<EhrFileModel> files;

    private boolean selected;

    public EhrDirectoryModel getDirectory() {
        return directory;
    }

    public List<EhrFileModel> getFiles() {
        return files;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
