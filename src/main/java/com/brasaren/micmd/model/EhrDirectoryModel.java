/*
 * Gson model of one directory entry with its id, owner user id, display name and a selected flag.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EhrDirectoryModel {

    @Expose
    @SerializedName("ehr_directory_id")
    private String directoryId;
    @Expose
    @SerializedName("user_id")
    private String userId;
    /**
     * Field name is name, but the JSON key is display_name.
     */
    @Expose
    @SerializedName("display_name")
    private String name;
    /**
     * False when is_selected is absent.
     */
    @Expose
    @SerializedName("is_selected")
    private boolean selected;

    public String getDirectoryId() {
        return directoryId;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
