package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One specialty. The list is cached through AppPreferences.saveMajor, so it must stay
 * Serializable. name is filled locally with the Mandarin or English name; select is local UI
 * state.
 */
public class MajorModel implements Serializable {

    @Expose
    @SerializedName("user_specialty_id")
    private int majorId;

    @Expose
    @SerializedName("specialty_mandarin")
    private String mandarinName;

    @Expose
    @SerializedName("specialty_english")
    private String englishName;

    private String name;

    private boolean select;

    public int getMajorId() {
        return majorId;
    }

    public String getMandarinName() {
        return mandarinName;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
