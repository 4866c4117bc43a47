/*
 * A state entry read from JSON, with an int id and Chinese and English names. It also has two
 * client-side fields, a checked flag and a name, which carry no @Expose and are changed through
 * setters.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateModel {

    private boolean isChecked;

    @Expose
    @SerializedName("state_id")
    private int stateId;

    @Expose
    @SerializedName("chinese_name")
    private String chineseName;

    @Expose
    @SerializedName("english_name")
    private String englishName;

    private String name;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getStateId() {
        return stateId;
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
