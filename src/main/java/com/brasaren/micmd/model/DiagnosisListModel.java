/*
 * Serializable Gson model pairing a diagnosis note, read from the diagnosis_note key, with the
 * doctor and patient users it belongs to.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DiagnosisListModel implements Serializable {

    /**
     * Field is named diagnosis but its JSON key is diagnosis_note.
     */
    @Expose
    @SerializedName("diagnosis_note")
    private DiagnosisModel diagnosis;
    @Expose
    @SerializedName("doctor")
    private User doctor;
    @Expose
    @SerializedName("patient")
    private User patient;

    public DiagnosisModel getDiagnosis() {
        return diagnosis;
    }

    public User getDoctor() {
        return doctor;
    }

    public User getPatient() {
        return patient;
    }
}
