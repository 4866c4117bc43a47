package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One language a doctor can accept. name is filled locally with the Chinese or English name for
 * the current locale; checked is local UI state.
 */
public class LanguageModel {

    @Expose
    @SerializedName("language_id")
    private int languageId;

    @Expose
    @SerializedName("chinese_name")
    private String chineseName;

    @Expose
    @SerializedName("english_name")
    private String englishName;

    private String name;

    private boolean checked;

    public int getLanguageId() {
        return languageId;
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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
