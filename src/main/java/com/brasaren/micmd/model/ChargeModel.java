/*
 * Gson model of a charge with its order id, amount, payment and charge type codes, and an update
 * time kept as a string.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeModel {

    /**
     * Read from consultation_order_id, so the field name does not match the key.
     */
    @Expose
    @SerializedName("consultation_order_id")
    private String orderId;

    @Expose
    @SerializedName("amount")
    private double amount;

    @Expose
    @SerializedName("payment_type")
    private int paymentType;

    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    public double getAmount() {
        return amount;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public int getType() {
        return type;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
