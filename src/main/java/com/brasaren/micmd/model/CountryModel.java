/*
 * Describes one country as parsed by Gson, with nested entries of the same type under "son" and a
 * list of states. The name field is the only one not read from JSON and is set through setName.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CountryModel implements Serializable {
    /**
     * Stays 0 when the JSON omits the key, because Gson leaves unset primitives at their default.
     */
    @SerializedName("country_state_id")
    @Expose
    private int countryId;
    @SerializedName("chinese_name")
    @Expose
    private String chineseName;
    /**
     * Each child is itself a CountryModel, so the structure can nest to any depth.
     */
    @SerializedName("son")
    @Expose
    private List<CountryModel> son;
    @SerializedName("english_name")
    @Expose
    private String englishName;
    @SerializedName("states")
    @Expose
    private List<StateModel> stateModels;
    /**
     * Filled locally with the Chinese or English name for the current language.
     */
    private String name;

    public int getCountryId() {
        return countryId;
    }

    public String getChineseName() {
        return chineseName;
    }

    public List<CountryModel> getSon() {
        return son;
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

    public List<StateModel> getStateModels() {
        return stateModels;
    }

    public void setStateModels(List<StateModel> stateModels) {
        this.stateModels = stateModels;
    }
}
