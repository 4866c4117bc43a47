/*
 * Serializable Gson model of one diagnosis note: an id, free-form content, separate subjective,
 * objective, assessment and plan strings, and an update time.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiagnosisModel implements Serializable {

    @Expose
    @SerializedName("diagnosis_note_id")
    private String noteId;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * Each section is its own string, independent of content; nothing here combines them.
     */
    @Expose
    @SerializedName("subjective")
    private String subjective;
    @Expose
    @SerializedName("objective")
    private String objective;
    @Expose
    @SerializedName("assessment")
    private String assessment;
    @Expose
    @SerializedName("plan")
    private String plan;
    /**
     * Key UpdatedAt is capitalized unlike the snake_case keys above; Gson matches it
     * case-sensitively, so an updated_at key would leave this null.
     */
    @Expose
    @SerializedName("UpdatedAt")
    private String updatedAt;

    public String getNoteId() {
        return noteId;
    }

    public String getContent() {
        return content;
    }

    public String getSubjective() {
        return subjective;
    }

    public String getObjective() {
        return objective;
    }

    public String getAssessment() {
        return assessment;
    }

    public String getPlan() {
        return plan;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
