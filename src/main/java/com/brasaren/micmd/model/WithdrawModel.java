/*
 * One withdrawal record read from JSON: an int status code, an amount, a card number and an update
 * time kept as a raw string. The amount is a BigDecimal, so Gson keeps the JSON decimal exactly
 * instead of rounding it through a double.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class WithdrawModel {

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("amount")
    private BigDecimal amount;

    @Expose
    @SerializedName("card_number")
    private String cardNumber;

    @Expose
    @SerializedName("udpated_at")
    private String updateAt;

    public int getStatus() {
        return status;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getUpdateAt() {
        return updateAt;
    }
}
