/*
 * Mutable request body for a diagnosis, where each setter fills one field and Gson writes the
 * fields under the snake_case keys shown, such as patient_id and doctor_id. It has only the
 * default constructor and no getters, so a caller calls the setters it needs before serialization.
 */
package com.brasaren.micmd.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddDiagnosis {
    @SerializedName("assessment")
    @Expose
    private String assessment;

    @SerializedName("patient_id")
    @Expose
    private String patientId;

    @SerializedName("plan")
    @Expose
    private String plan;

    @SerializedName("channel_id")
    @Expose
    private String channelId;

    @SerializedName("signature")
    @Expose
    private String signature;

    @SerializedName("subjective")
    @Expose
    private String subjective;

    @SerializedName("objective")
    @Expose
    private String objective;

    @SerializedName("doctor_id")
    @Expose
    private String doctorId;

    /**
     * A field left unset stays null, and under Gson's default settings null fields are left out of
     * the JSON rather than sent as null.
     */
    public void setAssessment(String assessment) {
        this.assessment = assessment;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSubjective(String subjective) {
        this.subjective = subjective;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }
}
