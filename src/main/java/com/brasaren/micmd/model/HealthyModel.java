/*
 * Gson model of one health reading: its type, its value and an update time, all kept as strings
 * with no numeric or date parsing.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HealthyModel {

    @Expose
    @SerializedName("health_type")
    private String type;
    @Expose
    @SerializedName("health_value")
    private String value;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
