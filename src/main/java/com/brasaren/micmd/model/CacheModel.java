/*
 * Holds lookup lists that Gson reads from one JSON object, each list under the key named in its
 * @SerializedName, and hands them out through plain getters. Each getter returns the stored list
 * itself, not a copy, so a change made by one caller is seen by every other holder of this model.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CacheModel implements Serializable {
    /**
     * A key missing from the JSON leaves its list null, so callers should check each getter's
     * result before iterating.
     */
    @SerializedName("country")
    @Expose
    private List<CountryModel> countries;
    @SerializedName("label")
    @Expose
    private List<LabelModel> labels;
    @SerializedName("mechanism")
    @Expose
    private List<MechanismModel> mechanisms;
    @SerializedName("job_title")
    @Expose
    private List<JobTitleModel> jobTitles;
    @SerializedName("specialty")
    @Expose
    private List<SpecialtyModel> specialties;


    public List<CountryModel> getCountries() {
        return countries;
    }

    public List<LabelModel> getLabels() {
        return labels;
    }

    public List<MechanismModel> getMechanisms() {
        return mechanisms;
    }

    public List<JobTitleModel> getJobTitles() {
        return jobTitles;
    }

    public List<SpecialtyModel> getSpecialties() {
        return specialties;
    }
}
