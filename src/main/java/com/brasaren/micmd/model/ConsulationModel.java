/*
 * Holds a consultation's end time and score id; the EndAt key is capitalized and must match the
 * JSON exactly, because Gson names are case-sensitive.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsulationModel {

    @Expose
    @SerializedName("EndAt")
    private String endAt;
    @Expose
    @SerializedName("score_id")
    private String scoreId;

    public String getScoreId() {
        return scoreId;
    }

    public String getEndAt() {
        return endAt;
    }
}
