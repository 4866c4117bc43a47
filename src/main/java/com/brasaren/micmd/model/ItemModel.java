/*
 * Gson model of one item with an int consultation time and a double amount; both default to 0 when
 * their keys are absent.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemModel {

    @Expose
    @SerializedName("consultation_time")
    private int consultationTime;

    @Expose
    @SerializedName("amount")
    private double amount;

    public int getConsultationTime() {
        return consultationTime;
    }

    public double getAmount() {
        return amount;
    }
}
