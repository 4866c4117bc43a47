/*
 * Summary figures read from JSON: consultation and patient counts as ints, and income as a double.
 * A key absent from the JSON leaves its value at zero, since Gson keeps the field default.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatisticsModel {
    @Expose
    @SerializedName("consultation")
    private int consultationNum;

    @Expose
    @SerializedName("income")
    private double incomeNum;

    @Expose
    @SerializedName("patient")
    private int patientNum;

    public int getConsultationNum() {
        return consultationNum;
    }

    public double getIncomeNum() {
        return incomeNum;
    }

    public int getPatientNum() {
        return patientNum;
    }
}
