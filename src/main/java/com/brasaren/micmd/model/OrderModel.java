/*
 * Gson model of a consultation order: order, consultation and patient ids, consultation time,
 * amount, a status code, and created and updated times as strings.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderModel {

    @Expose
    @SerializedName("consultation_order_id")
    private String orderId;
    @Expose
    @SerializedName("consultation_id")
    private String consultationId;
    @Expose
    @SerializedName("patient_id")
    private String patientId;
    @Expose
    @SerializedName("consultation_time")
    private int consultationTime;
    @Expose
    @SerializedName("amount")
    private double amount;
    /**
     * Status is an int code whose values are not defined in this class; it is 0 when the key is
     * missing.
     */
    @Expose
    @SerializedName("order_status")
    private int orderStatus;

    /**
     * Field updateAt maps from updated_at; timestamps are not parsed into dates here.
     */
    @Expose
    @SerializedName("updated_at")
    private String updateAt;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    public String getOrderId() {
        return orderId;
    }

    public String getConsultationId() {
        return consultationId;
    }

    public String getPatientId() {
        return patientId;
    }

    public int getConsultationTime() {
        return consultationTime;
    }

    public double getAmount() {
        return amount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
