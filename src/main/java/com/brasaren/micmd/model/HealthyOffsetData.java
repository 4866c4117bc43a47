/*
 * Gson model grouping health readings into one HealthyModel list per measurement kind, mapped from
 * camelCase JSON keys rather than the snake_case used elsewhere.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HealthyOffsetData {

    /**
     * Celsius and Fahrenheit temperatures arrive as two separate lists; this class does not
     * convert between them.
     */
    @Expose
    @SerializedName("bodyTemperatureC")
    private List<HealthyModel> bodyTemperatureC;
    @Expose
    @SerializedName("bodyTemperatureF")
    private List<HealthyModel> bodyTemperatureF;
    @Expose
    @SerializedName("breathingRate")
    private List<HealthyModel> breathingRate;
    @Expose
    @SerializedName("heartRate")
    private List<HealthyModel> heartRate;
    @Expose
    @SerializedName("height")
    private List<HealthyModel> height;
    /**
     * Hypertension and hypotension are separate lists, each read from its own key.
     */
    @Expose
    @SerializedName("hypertension")
    private List<HealthyModel> hypertension;
    @Expose
    @SerializedName("hypotension")
    private List<HealthyModel> hypotension;
    @Expose
    @SerializedName("weight")
    private List<HealthyModel> weight;

    /**
     * Each getter returns the list as Gson built it, or null when its key was missing; no empty
     * list is substituted.
     */
    public List<HealthyModel> getBodyTemperatureC() {
        return bodyTemperatureC;
    }

    public List<HealthyModel> getBodyTemperatureF() {
        return bodyTemperatureF;
    }

    public List<HealthyModel> getBreathingRate() {
        return breathingRate;
    }

    public List<HealthyModel> getHeartRate() {
        return heartRate;
    }

    public List<HealthyModel> getHeight() {
        return height;
    }

    public List<HealthyModel> getHypertension() {
        return hypertension;
    }

    public List<HealthyModel> getHypotension() {
        return hypotension;
    }

    public List<HealthyModel> getWeight() {
        return weight;
    }
}
