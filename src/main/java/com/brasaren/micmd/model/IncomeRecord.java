/*
 * One income entry: a BigDecimal amount, which keeps the JSON's decimal digits exactly, and its
 * created time as an unparsed string from the created key.
 */
package com.brasaren.micmd.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class IncomeRecord {

    @Expose
    @SerializedName("income")
    private BigDecimal income;

    @Expose
    @SerializedName("created")
    private String createdAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public BigDecimal getIncome() {
        return income;
    }
}
